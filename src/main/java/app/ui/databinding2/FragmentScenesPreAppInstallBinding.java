package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.request.FeedLayouts;
import androidx.databinding.DataBindingUtil;

/**
 * Layout presenter for FragmentScenesPreAppInstallBinding.
 *
 * <p>This class holds all View's that contain an ID.
 */
public abstract class FragmentScenesPreAppInstallBinding extends ViewDataBinding {

	/**
	 * @param bindingComponent The binding component (as supplied through {@link BindingInflater}).
	 * @param root             The root of the layout being bound.
	 * @param localFieldCount  The number of fields.
	 */
	public FragmentScenesPreAppInstallBinding(Object bindingComponent, View root, int localFieldCount, Button cleanButton, TextView descView, ImageView iconView, CardView iconLayout, CardView sizeLayout, TextView sizeView, TextView title, ConstraintLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.cleanButton = cleanButton;
		this.descView = descView;
		this.iconView = iconView;
		this.sizeView = sizeView;
		this.titleView = title;
		this.rootLayout = rootLayout;
	}

	public final Button cleanButton;
	public final TextView descView;
	public final ImageView iconView;
	public final TextView sizeView;
	public final TextView titleView;
	public final ConstraintLayout rootLayout;

	/**
	 * This method receives the specified {@code component} instead of using the one from {@link BindingInflater}.
	 * This is used in the case of nested DataBinding within this layout's Views.
	 *
	 * @param inflater        The LayoutInflater used to inflate the View.
	 * @param root            The root to be used for inflating the View.
	 * @param attachToRoot    Whether the inflated View should be attached to the root.
	 * @param bindingComponent The binding component to be used other than the default from {@link BindingInflater}.
	 * @return The ViewDataBinding corresponding to the inflated View.
	 */
	@Deprecated
	public static FragmentScenesPreAppInstallBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, FeedLayouts.nf_fragment_scenes_pre_app_install, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater     LayoutInflater
	 * @param root         root
	 * @param attachToRoot attachToRoot
	 * @return FragmentScenesPreAppInstallBinding
	 */
	public static FragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

}
