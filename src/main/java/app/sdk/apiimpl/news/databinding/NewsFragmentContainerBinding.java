/*
 * Binding for the news container layout. It looks up the progress bar by id, keeps it in
 * loadingView, and then calls setRootTag on the root view after the lookup.
 */
package app.sdk.apiimpl.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class NewsFragmentContainerBinding extends PlainBinding {
    public final ProgressBar loadingView;

    public NewsFragmentContainerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.loadingView = root.findViewById(R.id.progress_bar);
        setRootTag(root);
    }
}
