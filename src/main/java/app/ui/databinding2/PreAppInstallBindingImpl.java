/*
 * Binds the pre-install screen layout, which has eight ID'd views and no variables or observable
 * fields. The constructor maps each view into a slot, passes them to the superclass in its
 * parameter order and marks itself dirty. executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after the first rebind.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.request.ViewIds;
import androidx.databinding.DataBindingComponent;

/**
 * Layout presenter for PreAppInstallBindingImpl.
 *
 * <p>This class holds all View's that contain an ID.
 */
public class PreAppInstallBindingImpl extends FragmentScenesPreAppInstallBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots run from 0 for the root container to 7 for the button; the indexes cast in the
		// constructor depend on this numbering.
		sViewsWithIds.put(ViewIds.pre_root, 0);
		sViewsWithIds.put(ViewIds.pre_title_tv, 1);
		sViewsWithIds.put(ViewIds.pre_icon_layout, 2);
		sViewsWithIds.put(ViewIds.pre_icon_iv, 3);
		sViewsWithIds.put(ViewIds.pre_size_layout, 4);
		sViewsWithIds.put(ViewIds.pre_size_tv, 5);
		sViewsWithIds.put(ViewIds.pre_desc_tv, 6);
		sViewsWithIds.put(ViewIds.pre_clean_btn, 7);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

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

	public PreAppInstallBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The count 8 must equal the number of slots registered above, or indexes up to 7 would
		// fall outside the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public PreAppInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. For example,
		// pre_clean_btn sits in slot 7 and becomes cleanButton, and slot 0 becomes rootLayout.
		super(bindingComponent, root, 0
			, (Button) bindings[7]
			, (TextView) bindings[6]
			, (ImageView) bindings[3]
			, (CardView) bindings[2]
			, (CardView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[1]
			, (ConstraintLayout) bindings[0]
		);
		// rootLayout is read here because the superclass has already stored slot 0 in it.
		this.rootLayout.setTag(null);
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
