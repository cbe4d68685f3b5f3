/*
 * Shows a scene screen made of a Lottie animation, a toolbar titled with the scene label, and
 * either a nested task list or the label text, depending on whether the view model holds a current
 * task. The view model is fetched with the hosting activity as owner, so other fragments of that
 * activity share the same scene state. setupScenes, startAnimation and bindTitle each pass their
 * callback to a view model animation method. The callback given to newInstance is kept and fired
 * only from onFlagChanged.
 */
package app.scenes.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.main.scenes.ui.BaseAdController;
import app.task.ui.TaskListFragment;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.main.scenes.databinding.SignalBinding;
import app.main.scenes.R;
import app.scenes.SceneLayouts;
import app.log2.FragmentHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Overrides the BaseAdController hooks, with SignalBinding as the view binding and ScenesViewModel
 * as the view model.
 */
public final class SceneFragment extends BaseAdController<SignalBinding, ScenesViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Only ever cleared here, never filled, and may be null, so clearCache checks it first.
     */
    public HashMap cache;
    /**
     * Stays null unless newInstance set it, and then onFlagChanged does nothing.
     */
    public Callback2<Boolean> resultCallback;

    static {
        StringDecoder2.decode(new byte[]{}, 54);
    }

    /**
     * These static accessors let the anonymous listener and the Companion reach the view model,
     * the binding and the result callback.
     */
    public static final ScenesViewModel access$getViewModel(SceneFragment sceneFragment) {
        return sceneFragment.getViewModel();
    }

    public static final void access$setResultCallback$p(SceneFragment sceneFragment, Callback2 callback2) {
        sceneFragment.resultCallback = callback2;
    }

    public static final SignalBinding access$getBinding(SceneFragment sceneFragment) {
        return sceneFragment.getBinding();
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback2) {
        // Throws before any view is touched if the callback is null.
        Intrinsics.checkNotNullParameter(callback2, StringDecoder.decode(new byte[]{}, 208));
        // A current task means the task list replaces the description: 8 is View.GONE and 0 is
        // View.VISIBLE.
        if (getViewModel().getCurrentTask() != null) {
            View descriptionView = ((SignalBinding) getBinding()).description;
            Intrinsics.checkNotNullExpressionValue(descriptionView, StringDecoder2.decode(new byte[]{}, 22));
            descriptionView.setVisibility(8);
            View containerView = ((SignalBinding) getBinding()).fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(containerView, StringDecoder.decode(new byte[]{}, 84));
            containerView.setVisibility(0);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(new byte[]{}, 51));
            // The child fragment manager makes the TaskListFragment part of this fragment, placed
            // into R.id.task_layout.
            FragmentHelper.addFragment$default(fragmentHelper, childFragmentManager, new TaskListFragment(), R.id.task_layout, null, 8, null);
        } else {
            // With no task, the description is shown with the scene label and the task container
            // is hidden.
            View descriptionView = ((SignalBinding) getBinding()).description;
            Intrinsics.checkNotNullExpressionValue(descriptionView, StringDecoder2.decode(new byte[]{}, 158));
            descriptionView.setVisibility(0);
            View containerView = ((SignalBinding) getBinding()).fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(containerView, StringDecoder.decode(new byte[]{}, 11));
            containerView.setVisibility(8);
            TextView textView = ((SignalBinding) getBinding()).description;
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder2.decode(new byte[]{}, 199));
            textView.setText(getViewModel().getSceneMeta().getLabel() + "");
        }
        // Both branches reach this point, so the animation is loaded whether or not a task exists.
        ScenesViewModel scenesViewModel = getViewModel();
        LottieAnimationView lottieAnimationView = ((SignalBinding) getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder.decode(new byte[]{}, 111));
        scenesViewModel.loadAnimation(lottieAnimationView, callback2);
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_scenes_anim;
    }

    @Override
    public void startAnimation(Callback2<Boolean> callback2) {
        Intrinsics.checkNotNullParameter(callback2, StringDecoder2.decode(new byte[]{}, 236));
        ScenesViewModel scenesViewModel = getViewModel();
        LottieAnimationView lottieAnimationView = ((SignalBinding) getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder2.decode(new byte[]{}, 43));
        // The looping animation starts before the task runs, using the same callback that playOnce
        // gets later.
        scenesViewModel.playLoopAnimation(lottieAnimationView, callback2);
        ((ScenesViewModel) getViewModel()).runCurrentTask(new ItemClickListener<Integer, Integer, Boolean>() {
            @Override
            public final void onResult(Integer total, Integer progress, Boolean flag) {
                // Once the last step is reached, play the closing animation
                if (progress.intValue() >= total.intValue() - 1) {
                    ScenesViewModel viewModel = SceneFragment.access$getViewModel(SceneFragment.this);
                    LottieAnimationView animationView = SceneFragment.access$getBinding(SceneFragment.this).animationView;
                    Intrinsics.checkNotNullExpressionValue(animationView, StringDecoder2.decode(new byte[]{}, 106));
                    viewModel.playOnce(animationView, callback2);
                }
            }
        });
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Because the provider is scoped to requireActivity, the instance outlives this fragment's
        // view and survives configuration changes. requireActivity throws if the fragment is not
        // attached.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 227));
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void onFlagChanged(boolean z) {
        // Forwards the flag to the callback given to newInstance.
        Callback2<Boolean> callback2 = this.resultCallback;
        if (callback2 != null) {
            callback2.onResult(z);
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout linearLayout = ((SignalBinding) getBinding()).toolbarInclude.rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode(new byte[]{}, 234));
        // Clears the included toolbar layout's background so the animation shows behind it.
        linearLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((SignalBinding) getBinding()).toolbarInclude.toolbar;
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity is null once the fragment is detached, so a late click does nothing.
                ComponentActivity activity = SceneFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, and the cache is emptied afterwards.
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback2) {
        Intrinsics.checkNotNullParameter(callback2, StringDecoder.decode(new byte[]{}, 38));
        TextView textView = ((SignalBinding) getBinding()).description;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, 45));
        // The label is shown followed by a fixed suffix string, and the scene animation then plays
        // once with the callback.
        textView.setText(getViewModel().getSceneMeta().getLabel() + StringDecoder.decode(new byte[]{}, 52));
        ScenesViewModel scenesViewModel = getViewModel();
        LottieAnimationView lottieAnimationView = ((SignalBinding) getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder2.decode(new byte[]{}, 21));
        scenesViewModel.playSceneOnce(lottieAnimationView, callback2);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker. It is used only to
         * build the static Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The only path in this class that sets resultCallback. A SceneFragment made with its
         * plain constructor never reports flag changes.
         */
        public final SceneFragment newInstance(Callback2<Boolean> callback2) {
            Intrinsics.checkNotNullParameter(callback2, StringDecoder2.decode(new byte[]{}, 162));
            SceneFragment sceneFragment = new SceneFragment();
            SceneFragment.access$setResultCallback$p(sceneFragment, callback2);
            return sceneFragment;
        }
    }
}
