/*
 * Binding that holds only the root view of the ad cards layout, with no looked-up views.
 */
package app.ui.databinding2;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class AdCardsBinding extends PlainBinding {

    public AdCardsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
