/*
 * Abstract data-binding base for the content page layout, forwarding the component, root and field
 * count to ViewDataBinding.
 */
package app.binding.contentpage;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ContentPageBinding extends ViewDataBinding {
    public ContentPageBinding(Object bindingComponent, View root, int localFieldCount, Button dra) {
        super(bindingComponent, root, localFieldCount);
    }
}
