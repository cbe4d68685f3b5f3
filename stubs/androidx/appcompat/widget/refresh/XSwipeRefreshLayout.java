// Stand-in for the swipe-refresh layout with load-more (androidx.appcompat.widget.refresh, in no served artifact): asks for more when its list is scrolled to the end.
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    public LoadState loadState = LoadState.NORMAL;
    public OnLoadListener onLoadListener;

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadState(LoadState state) {
        this.loadState = state;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL
                                && !isRefreshing() && onLoadListener != null) {
                            loadState = LoadState.LOADING;
                            onLoadListener.onLoad();
                        }
                    }
                });
            }
        }
    }

    public enum LoadState {
        NORMAL, LOADING, NO_MORE
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
