/*
 * Data binding base for the splash layout: it stores the background image and the container the
 * splash content goes into.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBackgroundBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bgSplash;
    @NonNull
    public final FrameLayout splashContainer;

    /**
     * The NonNull marks are annotations only; nothing here checks the views passed in.
     */
    public SplashBackgroundBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView bgSplash,
                                   FrameLayout splashContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bgSplash = bgSplash;
        this.splashContainer = splashContainer;
    }
}
