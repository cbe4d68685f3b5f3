/*
 * Binding that only wraps its root view through PlainBinding and looks up no children.
 */
package app.lottery.core.res.databinding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class BannerAdLoader extends PlainBinding {

    public BannerAdLoader(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
