/*
 * Runs a cool-down scene screen on top of a generic ad-aware scene controller. It plays Lottie
 * animations through an activity-scoped ScenesViewModel and reads task data and progress from a
 * second, lazily created CoolDownViewModel. setupScenes shows the tip text, may embed a task list
 * and loads the animation; startAnimation loops it while the task runs and plays it once near the
 * end; bindTitle hides the tip and plays the scene once. A loading callback supplied through
 * newInstance receives flag changes, and observed progress values are written into the tip text.
 */
package app.cooldown.viewmodel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.main.scenes.R;
import app.signal.databinding.EldaTecBinding;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.ScenesViewModel;
import app.scenes.model.SceneViewModelFactory;
import app.task.ui.TaskListFragment;
import app.log2.FragmentHelper;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoolDownSceneFragment extends BaseAdController<EldaTecBinding, ScenesViewModel> {

    /**
     * Holds the factory method, which is the shown way to create the fragment with its loading
     * callback attached.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Receives flag changes in onFlagChanged; newInstance is the shown code that assigns it, so a
     * fragment built with the bare constructor keeps it null and drops those changes.
     */
    public Callback2<Boolean> loadingState;
    /**
     * Holds the CoolDownViewModel initializer built in the constructor; the model is created on
     * first getValue, not at construction.
     */
    public final Lazy viewModelLazy;
    public HashMap cachedViews;

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{}, 228));
        // Visibility 0 is View.VISIBLE, so the tip text is shown while the scene is set up.
        View tipText = ((EldaTecBinding) getBinding()).tipText;
        Intrinsics.checkNotNullExpressionValue(tipText, TextDecoder.decode(new byte[]{}, 173));
        tipText.setVisibility(0);
        // The task list goes into task_layout only when the cool-down model already has task data;
        // otherwise that container stays empty.
        if (getSceneViewModel().getTaskData() != null) {
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, TextDecoder.decode(new byte[]{}, 0));
            int i = R.id.task_layout;
            // Mask 8 leaves the fourth argument at its default value.
            FragmentHelper.addFragment$default(fragmentHelper, childFragmentManager, new TaskListFragment(), i, null, 8, null);
        }
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieView = ((EldaTecBinding) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, TextDecoder.decode(new byte[]{}, 153));
        viewModel.loadAnimation(lottieView, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_cool_down;
    }

    @Override
    public void startAnimation(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{}, 69));
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieView = ((EldaTecBinding) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, TextDecoder.decode(new byte[]{}, 54));
        // The same callback goes to both the looping animation and the later single play, so it
        // can be invoked from either path.
        viewModel.playLoopAnimation(lottieView, callback);
        ((ScenesViewModel) getViewModel()).runTask(getSceneViewModel().getTaskData(), new ItemClickListener<Integer, Integer, Boolean>() {
            @Override
            public final void onResult(Integer num, Integer num2, Boolean bool) {
                // Play the final animation once the last step is reached.
                if (num2.intValue() >= num.intValue() - 1) {
                    // With a first value of 5, the single play starts once the second value is 4
                    // or more; a null value for either would throw when unboxed.
                    ScenesViewModel viewModelOf = CoolDownSceneFragment.viewModelOf(CoolDownSceneFragment.this);
                    LottieAnimationView lottieView2 = CoolDownSceneFragment.bindingOf(CoolDownSceneFragment.this).lottieView;
                    Intrinsics.checkNotNullExpressionValue(lottieView2, TextDecoder.decode(new byte[]{}, 223));
                    viewModelOf.playOnce(lottieView2, callback);
                }
            }
        });
    }

    /**
     * Reading the lazy value triggers the ViewModelProvider lookup on first call, which uses
     * requireActivity and so throws if the fragment is not attached yet.
     */
    public final CoolDownViewModel getSceneViewModel() {
        return (CoolDownViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onFlagChanged(boolean z) {
        // Forwards the flag boxed as a Boolean; with no loading callback set the change is
        // ignored.
        Callback2<Boolean> callback = this.loadingState;
        if (callback != null) {
            callback.onResult(Boolean.valueOf(z));
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout root = ((EldaTecBinding) getBinding()).viewModel.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, 208));
        // The nested root gets the platform transparent color as its background resource.
        root.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((EldaTecBinding) getBinding()).viewModel.toolbar;
        // The title comes from the scene metadata label held by the shared ScenesViewModel.
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity returns null once the fragment is detached, so a late navigation tap
                // does nothing instead of failing.
                ComponentActivity activity = CoolDownSceneFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Scoping the provider to the activity means any fragment of that activity asking it for
        // ScenesViewModel gets this same instance, which outlives this fragment's view.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, TextDecoder.decode(new byte[]{}, 24));
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are cleared after the parent's teardown so they do not outlive the
        // destroyed view.
        clearViewCache();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{}, 115));
        View tipText = ((EldaTecBinding) getBinding()).tipText;
        Intrinsics.checkNotNullExpressionValue(tipText, StringDecoder.decode(new byte[]{}, 63));
        // Visibility 8 is View.GONE, so the tip text is hidden and gives up its layout space while
        // the scene plays once.
        tipText.setVisibility(8);
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieView = ((EldaTecBinding) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, StringDecoder.decode(new byte[]{}, 246));
        viewModel.playSceneOnce(lottieView, callback);
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, so the
        // binding is not touched afterwards.
        getSceneViewModel().getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                TextView textView = CoolDownSceneFragment.bindingOf(CoolDownSceneFragment.this).tipText;
                Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, 117));
                // Concatenating with an empty string turns a progress of 7 into "7"; a null value
                // would display as "null".
                textView.setText(num + "");
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Static accessors let the anonymous listener and observer reach this fragment's view model
     * and binding.
     */
    public static final ScenesViewModel viewModelOf(CoolDownSceneFragment coolDownSceneFragment) {
        return coolDownSceneFragment.getViewModel();
    }

    /**
     * In the shown code, only newInstance calls this, to attach the loading callback.
     */
    public static final void setLoadingState(CoolDownSceneFragment coolDownSceneFragment, Callback2 callback2) {
        coolDownSceneFragment.loadingState = callback2;
    }

    public static final EldaTecBinding bindingOf(CoolDownSceneFragment coolDownSceneFragment) {
        return coolDownSceneFragment.getBinding();
    }

    public static final class Companion {
        /**
         * Overload taking an unused marker that delegates to the no-argument constructor; the
         * static Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Creates the fragment and stores the callback as its loading callback before returning
         * it.
         */
        public final CoolDownSceneFragment newInstance(Callback2<Boolean> callback) {
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 223));
            CoolDownSceneFragment coolDownSceneFragment = new CoolDownSceneFragment();
            CoolDownSceneFragment.setLoadingState(coolDownSceneFragment, callback);
            return coolDownSceneFragment;
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, 213);
    }

    public CoolDownSceneFragment() {
        // Lambda subclass supplying the lazy initializer; it fetches CoolDownViewModel from the
        // activity's ViewModelProvider using CoolDownViewModelFactory.
        final class ViewModelInitializer extends Lambda<CoolDownViewModel> implements Function0<CoolDownViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final CoolDownViewModel invoke() {
                return new ViewModelProvider(CoolDownSceneFragment.this.requireActivity(), new CoolDownViewModelFactory()).get(CoolDownViewModel.class);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }
}
