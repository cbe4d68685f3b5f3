/*
 * Abstract binding for the news-feed list layout that holds its RecyclerView and swipe-refresh
 * loading layout. inflate goes through DataBindingUtil, which builds the concrete binding class
 * registered for that layout; the return type requires that class to extend this one.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import app.ads.request.FeedLayouts;

public abstract class FeedRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLoadingStateLayout refreshLayout;

    public FeedRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLoadingStateLayout refreshLayout) {
        // localFieldCount is passed up unchanged for the subclass's observable fields.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static FeedRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, FeedLayouts.nf__inc_news_feed_list, parent, attachToParent);
    }
}
