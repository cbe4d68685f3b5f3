/*
 * Base binding for a layout with an icon and a progress bar. The constructor receives three
 * TextViews but keeps none of them, and exposes only the ImageView and the ProgressBar.
 */
package app.bravara.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBravaRaBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ProgressBar progress;

    public AbstractBravaRaBinding(Object obj, View view, int i, TextView textView,
                                  ImageView imageView, TextView textView2, ProgressBar progressBar,
                                  TextView textView3) {
        super(obj, view, i);
        this.icon = imageView;
        this.progress = progressBar;
    }
}
