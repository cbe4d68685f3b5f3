package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FeedRefreshBinding implements ViewBinding {
    public final SwipeRefreshLoadingStateLayout rootView;
    public final SwipeRefreshLoadingStateLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FeedRefreshBinding(SwipeRefreshLoadingStateLayout rootView, SwipeRefreshLoadingStateLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FeedRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedRefreshBinding bind(View root) {
        SwipeRefreshLoadingStateLayout refreshLayout = (SwipeRefreshLoadingStateLayout) root;
        return new FeedRefreshBinding(refreshLayout, refreshLayout, root.findViewById(R.id.recycler_view));
    }
}
