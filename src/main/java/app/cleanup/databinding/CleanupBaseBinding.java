/*
 * Abstract data-binding base that keeps a container FrameLayout and a title TextView as final
 * fields, set once from the constructor, while ViewDataBinding manages the root view.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView title;

  public CleanupBaseBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout container, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.title = title;
  }
}
