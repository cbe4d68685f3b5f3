/*
 * Binding for the news list page. It finds the refresh layout and the list, wraps the error layout
 * in its own binding, and tags the root once every field is set.
 */
package app.client.feature.news.databinding;

import android.view.View;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class FragmentHost extends PlainBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NewsErrorBinding errorState;

    public FragmentHost(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // The error layout must be in the page; if it is missing, NewsErrorBinding calls
        // findViewById on null and throws.
        this.errorState = new NewsErrorBinding(root.findViewById(R.id.error_layout));
        setRootTag(root);
    }
}
