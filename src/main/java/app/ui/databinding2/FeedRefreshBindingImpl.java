/*
 * Binds a layout with three ID'd views and no variables or observable fields. The constructor maps
 * the views into slots, passes the list and refresh layout to the superclass and marks itself
 * dirty. executeBindings only clears that flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import app.ads.request.ViewIds;
import androidx.databinding.DataBindingComponent;

/**
 * Layout presenter for FeedRefreshBindingImpl.
 *
 * <p>This class holds all View's that contain an ID.
 */
public class FeedRefreshBindingImpl extends FeedRefreshBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each view ID maps to its slot in the bindings array: container to 0, refresh layout to
		// 1, list to 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.feed_container, 0);
		sViewsWithIds.put(ViewIds.pull_to_refresh, 1);
		sViewsWithIds.put(ViewIds.feed_list, 2);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	public final ConstraintLayout feedContainer;
	/**
	 * Starts at -1 so it reads as pending; invalidateAll sets it to 1 and executeBindings clears
	 * it to 0.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
            return mDirtyFlags != 0;
        }
	}

	public FeedRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The count 3 sizes the array that mapBindings returns and must cover every slot
		// registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public FeedRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means onFieldChange never has an observed field to handle.
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[2]
			, (SwipeRefreshLoadingStateLayout) bindings[1]
		);
		this.feedContainer = (ConstraintLayout) bindings[0];
		this.feedContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
            mDirtyFlags = 0x1L;
        }
		requestRebind();
	}

}
