/*
 * Binding that holds only the root view of the image and text ad template layout.
 */
package app.ui.databinding2;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class AdTmplImageTextBinding extends PlainBinding {

    public AdTmplImageTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
