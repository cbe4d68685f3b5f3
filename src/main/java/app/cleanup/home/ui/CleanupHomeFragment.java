/*
 * Renders the cleanup home header from the shared ItemBatch in PageStore and reacts to clicks on
 * the same state. observeLiveData sends each emitted batch to a renderer chosen by its count.
 * Count 1 shows the result layout on the default background, count 2 shows it in red, and any
 * other count shows the scanning layout with an endless rotation. clickListener reads the current
 * batch again when a click happens, so the same count decides whether a click clears the cache,
 * opens the result page, or starts a scan. The static accessors give the anonymous listeners and
 * the local lambda class access to the binding, view model, state holder and layoutView.
 */
package app.cleanup.home.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import common.io.FileRemover;
import app.ui.util.StringResources;
import app.ui.base.binding.BaseBindingFragment;
import app.main.cleanup.home.R;
import app.main.cleanup.home.databinding.LayoutIds;
import app.data.model.ItemBatch;
import app.ui.cache.PageStore;
import app.settings2.CleanupActions;
import cleanup.home.viewmodel.HomeViewModel;
import com.tencent.mm.opensdk.modelbiz.FingerHelper;
import app.nav.routing.ViewClickHelper;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CleanupHomeFragment extends BaseBindingFragment<LayoutIds, CleanupViewModel> {

    /**
     * Passed to the state holder's remove in showLoadingPlaceholder and then reset; within this
     * class it is only ever assigned null.
     */
    public View layoutView;
    /**
     * Built by CleanupHomeStateFactory on the first getStateHolder call and reused for the rest of
     * the fragment's life.
     */
    public final Lazy stateHolder = LazyKt.lazy(CleanupHomeStateFactory.INSTANCE);

    /**
     * Shared by actionButton and resultLayout. It reads the batch at click time instead of caching
     * it, so it follows the last published state, and it does nothing while the store holds no
     * batch.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ItemBatch itemBatch = PageStore.Companion.getInstance().getPages().getValue();
            if (itemBatch != null) {
                int count = itemBatch.getCount();
                // For example, count 2 takes the inner else branch (result page), count 1 takes
                // the outer else branch (clear cache), and 0 or 3 falls through to the scan path.
                if (count != 1) {
                    if (count != 2) {
                        // Only the tracking call depends on which view was clicked; the
                        // scan-or-permission step below runs for both views.
                        if (Objects.equals(view, CleanupHomeFragment.getBinding(CleanupHomeFragment.this).actionButton)) {
                            CleanupActions.INSTANCE.trackClick();
                        } else if (Objects.equals(view, CleanupHomeFragment.getBinding(CleanupHomeFragment.this).resultLayout)) {
                            CleanupActions.INSTANCE.trackScan();
                        }
                        HomeViewModel viewModel2 = CleanupHomeFragment.getViewModel(CleanupHomeFragment.this);
                        Context requireContext2 = CleanupHomeFragment.this.requireContext();
                        // Scans straight away when permission is already granted, otherwise asks
                        // for it through the hosting activity.
                        if (viewModel2.hasPermission(requireContext2)) {
                            HomeViewModel.scanJunkDefault(viewModel2, 0L, 1, null);
                        } else {
                            HomeViewModel viewModel3 = CleanupHomeFragment.getViewModel(CleanupHomeFragment.this);
                            FragmentActivity requireActivity = CleanupHomeFragment.this.requireActivity();
                            viewModel3.requestPermission(requireActivity);
                        }
                    } else {
                        // Count 2: each view logs its own event, and then both open the result
                        // page.
                        if (Objects.equals(view, CleanupHomeFragment.getBinding(CleanupHomeFragment.this).actionButton)) {
                            CleanupActions.INSTANCE.trackCleanup();
                        } else if (Objects.equals(view, CleanupHomeFragment.getBinding(CleanupHomeFragment.this).resultLayout)) {
                            CleanupActions.INSTANCE.trackDismiss();
                        }
                        CleanupViewModel viewModel = CleanupHomeFragment.getViewModel(CleanupHomeFragment.this);
                        Context requireContext = CleanupHomeFragment.this.requireContext();
                        HomeViewModel.showResultPageDefault(viewModel, requireContext, 0, 2, null);
                    }
                } else {
                    // Count 1: the cache is cleared without any tracking call.
                    CleanupHomeFragment.getViewModel(CleanupHomeFragment.this).clearCache();
                }
            }
        }
    };

    /**
     * Used by the observer for every count other than 1 and 2; delegates to the scanning renderer.
     */
    public static final void showEmptyState(CleanupHomeFragment cleanupHomeFragment, ItemBatch itemBatch) {
        cleanupHomeFragment.showLoadingPlaceholder(itemBatch);
    }

    public static final CleanupViewModel getViewModel(CleanupHomeFragment cleanupHomeFragment) {
        return cleanupHomeFragment.getViewModel();
    }

    public static final View getLayoutView(CleanupHomeFragment cleanupHomeFragment) {
        return cleanupHomeFragment.layoutView;
    }

    /**
     * Used for count 1; delegates to showErrorState.
     */
    public static final void showLoadingState(CleanupHomeFragment cleanupHomeFragment, ItemBatch itemBatch) {
        cleanupHomeFragment.showErrorState(itemBatch);
    }

    /**
     * Used for count 2; delegates to showContent.
     */
    public static final void showSuccessState(CleanupHomeFragment cleanupHomeFragment, ItemBatch itemBatch) {
        cleanupHomeFragment.showContent(itemBatch);
    }

    public static final FingerHelper getStateHolder(CleanupHomeFragment cleanupHomeFragment) {
        return cleanupHomeFragment.getStateHolder();
    }

    public static final void setLayoutView(CleanupHomeFragment cleanupHomeFragment, View view) {
        cleanupHomeFragment.layoutView = view;
    }

    public static final LayoutIds getBinding(CleanupHomeFragment cleanupHomeFragment) {
        return cleanupHomeFragment.getBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_home_header;
    }

    /**
     * Count-2 renderer. It swaps scanning for results, shows the batch size split into number and
     * unit by FileRemover, and switches the background and button to their red drawables. The size
     * gets scanEndColor, while the unit and label share scanUnitColor.
     */
    public final void showContent(ItemBatch itemBatch) {
        View view = getBinding().scanningLayout;
        view.setVisibility(8);
        View view2 = getBinding().resultLayout;
        view2.setVisibility(0);
        // The rotation started by showLoadingPlaceholder repeats indefinitely on this same image,
        // so it must be stopped before the static content background is shown.
        getBinding().backgroundImage.clearAnimation();
        getBinding().backgroundImage.setImageResource(R.drawable.cleanup_bg_home_content_red);
        Button button = getBinding().actionButton;
        button.setText(ByteStringDecoder.decode(new byte[]{}, 173));
        TextView textView = getBinding().titleText;
        textView.setText(ByteTextDecoder.decode(new byte[]{}, 177));
        TextView textView2 = getBinding().sizeText;
        textView2.setText(FileRemover.INSTANCE.formatSize(itemBatch.getSize()));
        TextView textView3 = getBinding().unitText;
        textView3.setText(FileRemover.INSTANCE.formatUnit(itemBatch.getSize()));
        getBinding().actionButton.setBackgroundResource(R.drawable.cleanup_btn_home_red);
        StringResources stringResources = StringResources.instance;
        getBinding().sizeText.setTextColor(stringResources.getColor(R.color.scanEndColor));
        int unitColor = stringResources.getColor(R.color.scanUnitColor);
        getBinding().unitText.setTextColor(unitColor);
        getBinding().labelText.setTextColor(unitColor);
    }

    @Override
    public void initViews() {
        TextView textView = getBinding().titleText;
        // Adapts openPage to the Function1 form the helper accepts; the clicked view is passed
        // along but not used.
        final class HomeButtonClickAction extends Lambda implements Function1 {
            public HomeButtonClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                applyPlaceholder((View) obj);
                return Unit.INSTANCE;
            }

            public final void applyPlaceholder(View view) {
                HomeViewModel viewModel = CleanupHomeFragment.getViewModel(CleanupHomeFragment.this);
                Context requireContext = CleanupHomeFragment.this.requireContext();
                viewModel.openPage(requireContext);
            }
        }
        ViewClickHelper.setThrottledClickListener(textView, new HomeButtonClickAction());
        Button button = getBinding().actionButton;
        ViewClickHelper.setThrottledClickListener(button, clickListener);
        ConstraintLayout constraintLayout = getBinding().resultLayout;
        ViewClickHelper.setThrottledClickListener(constraintLayout, clickListener);
    }

    /**
     * The first call runs the factory; later calls return the same instance.
     */
    public final FingerHelper getStateHolder() {
        return (FingerHelper) stateHolder.getValue();
    }

    /**
     * Count-1 renderer. It has the same layout switch and size text as showContent, but uses the
     * default background and button, and gives size, unit and label a single scanUnitColor.
     */
    public final void showErrorState(ItemBatch itemBatch) {
        View view = getBinding().scanningLayout;
        view.setVisibility(8);
        View view2 = getBinding().resultLayout;
        view2.setVisibility(0);
        // Stops any endless rotation left over from the scanning state.
        getBinding().backgroundImage.clearAnimation();
        getBinding().backgroundImage.setImageResource(R.drawable.cleanup_bg_home_content);
        Button button = getBinding().actionButton;
        button.setText(ByteStringDecoder.decode(new byte[]{}, 39));
        TextView textView = getBinding().titleText;
        textView.setText(ByteStringDecoder.decode(new byte[]{}, 143));
        TextView textView2 = getBinding().sizeText;
        textView2.setText(FileRemover.INSTANCE.formatSize(itemBatch.getSize()));
        TextView textView3 = getBinding().unitText;
        textView3.setText(FileRemover.INSTANCE.formatUnit(itemBatch.getSize()));
        int color = StringResources.instance.getColor(R.color.scanUnitColor);
        getBinding().sizeText.setTextColor(color);
        getBinding().unitText.setTextColor(color);
        getBinding().labelText.setTextColor(color);
        getBinding().actionButton.setBackgroundResource(R.drawable.cleanup_btn_home);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation so it does not keep running on the image after the fragment
        // is destroyed.
        getBinding().backgroundImage.clearAnimation();
    }

    public final void startRotateAnimation() {
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim);
        loadAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // -1 is Animation.INFINITE, so the spin continues until clearAnimation runs in
        // showContent, showErrorState or onDestroy.
        loadAnimation.setRepeatCount(-1);
        getBinding().backgroundImage.startAnimation(loadAnimation);
    }

    @Override
    public CleanupViewModel createViewModel() {
        // Scoped to the activity, so the same instance is returned for as long as that activity's
        // ViewModelStore holds it.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new CleanupViewModelFactory()).get(CleanupViewModel.class);
        return (CleanupViewModel) viewModel;
    }

    @Override
    public void initData() {
        CleanupActions.INSTANCE.trackPageView();
    }

    /**
     * Scanning renderer, used for counts other than 1 and 2. It shows the scanning layout and
     * text, hides the results, resets the button, handles layoutView against the state holder, and
     * then starts the rotation.
     */
    public final void showLoadingPlaceholder(ItemBatch itemBatch) {
        View view = getBinding().scanningLayout;
        view.setVisibility(0);
        View view2 = getBinding().resultLayout;
        view2.setVisibility(8);
        View view3 = getBinding().scanningText;
        view3.setVisibility(0);
        getBinding().backgroundImage.setImageResource(R.drawable.cleanup_bg_home_content);
        Button button = getBinding().actionButton;
        button.setText(ByteStringDecoder.decode(new byte[]{}, 154));
        TextView textView = getBinding().scanningText;
        textView.setText(ByteTextDecoder.decode(new byte[]{}, 172));
        View view4 = getBinding().scanningText;
        view4.setVisibility(0);
        getBinding().actionButton.setBackgroundResource(R.drawable.cleanup_btn_home);
        View view5 = getBinding().actionButton;
        // Attach the guide right away if the button is already laid out, otherwise after its next layout pass
        if (ViewCompat.isLaidOut(view5) && !view5.isLayoutRequested()) {
            // The button is already laid out with no pending pass, so layoutView is removed from
            // the state holder and cleared now rather than waiting for a layout change that may
            // never come.
            getStateHolder(this).remove(getLayoutView(this));
            setLayoutView(this, null);
        } else {
            view5.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    // The listener unregisters itself first, so this step runs once per call and
                    // listeners do not pile up across repeated scanning states.
                    view.removeOnLayoutChangeListener(this);
                    CleanupHomeFragment.getStateHolder(CleanupHomeFragment.this).remove(CleanupHomeFragment.getLayoutView(CleanupHomeFragment.this));
                    CleanupHomeFragment.setLayoutView(CleanupHomeFragment.this, null);
                }
            });
        }
        // Runs in both branches, before any deferred layout listener has fired.
        startRotateAnimation();
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Tied to the view lifecycle owner, so delivery stops when the view is destroyed and
        // resumes with the current value when the view is recreated; this keeps the renderers from
        // touching a released binding.
        PageStore.Companion.getInstance().getPages().observe(getViewLifecycleOwner(), new Observer<ItemBatch>() {
            @Override
            public final void onChanged(ItemBatch itemBatch) {
                // Example: a batch with count 1 goes to showErrorState, count 2 goes to
                // showContent, and count 0 goes to showLoadingPlaceholder.
                int count = itemBatch.getCount();
                if (count == 1) {
                    CleanupHomeFragment cleanupHomeFragment = CleanupHomeFragment.this;
                    CleanupHomeFragment.showLoadingState(cleanupHomeFragment, itemBatch);
                } else if (count == 2) {
                    CleanupHomeFragment cleanupHomeFragment2 = CleanupHomeFragment.this;
                    CleanupHomeFragment.showSuccessState(cleanupHomeFragment2, itemBatch);
                } else {
                    CleanupHomeFragment cleanupHomeFragment3 = CleanupHomeFragment.this;
                    CleanupHomeFragment.showEmptyState(cleanupHomeFragment3, itemBatch);
                }
            }
        });
    }
}
