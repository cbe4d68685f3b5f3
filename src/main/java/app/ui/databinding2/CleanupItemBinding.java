package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.request.FeedLayouts;
import androidx.databinding.DataBindingUtil;

/**
 * Layout presenter for CleanupItemBinding.
 *
 * <p>This class holds all View's that contain an ID.
 */
public abstract class CleanupItemBinding extends ViewDataBinding {

	/**
	 * @param bindingComponent The binding component (as supplied through {@link BindingInflater}).
	 * @param root             The root of the layout being bound.
	 * @param localFieldCount  The number of fields.
	 */
	public CleanupItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, View view, ConstraintLayout containerLayout, AppCompatButton primaryButton, AppCompatImageButton closeButton, ConstraintLayout loadingLayout) {
		super(bindingComponent, root, localFieldCount);
		this.containerLayout = containerLayout;
		this.primaryButton = primaryButton;
		this.closeButton = closeButton;
	}

	public final ConstraintLayout containerLayout;
	public final AppCompatButton primaryButton;
	public final AppCompatImageButton closeButton;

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
	public static CleanupItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, FeedLayouts.lsc__layout_dialog_lockscreen_container, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater     LayoutInflater
	 * @param root         root
	 * @param attachToRoot attachToRoot
	 * @return CleanupItemBinding
	 */
	public static CleanupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

}
