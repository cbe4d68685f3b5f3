/*
 * Drives paging and pull-to-refresh from scroll events on the feed list. Each scroll that leaves
 * the list unable to move further down asks the fragment's view model for a next page with false.
 * The refresh control stays enabled only while the list sits at its top.
 */
package app.ads.request;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.base.lib.core.arch.adapter.DelegateAdapter;
import app.strings.codec.core.bytes.PrimaryStringDecoder;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public ScrollListener(RecyclerView recyclerView, HomeFragment fragment, DelegateAdapter delegateAdapter) {
        this.fragment = fragment;
    }

    /**
     * Both checks run on every scroll event, so a next-page request can repeat while the bottom
     * stays in view.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, PrimaryStringDecoder.decode(new byte[]{}, 64));
        super.onScrolled(recyclerView, i, i2);
        // reached the bottom: load the next page
        if (!recyclerView.canScrollVertically(1)) {
            HomeFragment.access$getViewModel$p(this.fragment).requestPage(false);
        }
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, PrimaryStringDecoder.decode(new byte[]{}, 222));
        // pull-to-refresh only while the list is at its top
        swipeRefreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
    }
}
