package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.request.FeedLayouts;
import androidx.databinding.DataBindingUtil;

/**
 * Layout presenter for FragmentScenesResultBinding2.
 *
 * <p>This class holds all View's that contain an ID.
 */
public abstract class FragmentScenesResultBinding2 extends ViewDataBinding {

	/**
	 * @param bindingComponent The binding component (as supplied through {@link BindingInflater}).
	 * @param root             The root of the layout being bound.
	 * @param localFieldCount  The number of fields.
	 */
	public FragmentScenesResultBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView, LottieAnimationView lottieView, TextView subtitleView, ConstraintLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.lottieView = lottieView;
		this.subtitleView = subtitleView;
		this.rootLayout = rootLayout;
	}

	public final TextView titleView;
	public final LottieAnimationView lottieView;
	public final TextView subtitleView;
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
	public static FragmentScenesResultBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, FeedLayouts.nf_fragment_scenes_result, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater     LayoutInflater
	 * @param root         root
	 * @param attachToRoot attachToRoot
	 * @return FragmentScenesResultBinding2
	 */
	public static FragmentScenesResultBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

}
