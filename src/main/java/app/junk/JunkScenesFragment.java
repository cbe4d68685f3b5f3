/*
 * Runs a junk-cleanup scene screen. Setup hides the two size readouts and plays an intro
 * animation. Starting shows the readouts and loops an animation while the scene view model runs
 * the junk view model's task data, then plays a closing animation once progress reaches the last
 * step. Items come from a shared in-memory store in initData, and a budget LiveData fills the two
 * size text views. Flag changes go to a callback supplied through Companion.newInstance.
 */
package app.junk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.List;

import app.common.data.cache.memory.shared.SharedParams;
import common.io.FileRemover;
import app.feature.tools.ViewIds;
import app.scenes.SceneLayouts;
import app.core.main.databinding.CleanupItem;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.task.ui.TaskListFragment;
import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.log2.FragmentHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class JunkScenesFragment extends BaseAdController<CleanupItem, ScenesViewModel> {

    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public Callback2<Boolean> visibilitySubject;
    /**
     * Wrapped in Lazy so the ViewModelProvider lookup runs on the first getJunkViewModel call
     * rather than in the constructor.
     */
    public final Lazy viewModelLazy;

    static {
        StringDecoder2.decode(new byte[]{}, 117);
    }

    public JunkScenesFragment() {
        // Scoped to this fragment, unlike the ScenesViewModel from createViewModel, which is
        // scoped to the activity and so shared with the activity's other fragments.
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, new ConfirmViewModelFactory()).get(JunkViewModel.class));
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        View totalSizeView = getBinding().totalSizeView;
        // 8 is View.GONE. Both readouts stay hidden until startAnimation sets them to 0,
        // View.VISIBLE.
        totalSizeView.setVisibility(8);
        View budgetView = getBinding().budgetView;
        budgetView.setVisibility(8);
        // The task list child fragment is added only when there is task data; the same data is
        // later passed to runTask.
        if (getJunkViewModel().getTaskData() != null) {
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentHelper.addFragment$default(fragmentHelper, childFragmentManager, new TaskListFragment(),
                    ViewIds.task_layout, null, 8, null);
        }
        ScenesViewModel sceneViewModel = getViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        // The callback is handed through to loadAnimation, which decides when to report back.
        sceneViewModel.loadAnimation(animationView, callback);
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_junk;
    }

    @Override
    public void startAnimation(Callback2<Boolean> callback) {
        View totalSizeView = getBinding().totalSizeView;
        totalSizeView.setVisibility(0);
        View budgetView = getBinding().budgetView;
        budgetView.setVisibility(0);
        ScenesViewModel sceneViewModel = getViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        sceneViewModel.playLoopAnimation(animationView, callback);
        // Progress arrives as (total, current, flag). The finishing animation fires when current
        // reaches total - 1, for example at current 4 with total 5. The flag is not used here.
        getViewModel().runTask(getJunkViewModel().getTaskData(), new ItemClickListener<Integer, Integer, Boolean>() {
            @Override
            public final void onResult(Integer total, Integer current, Boolean flag) {
                // the task reached its last step
                if (current.intValue() >= total.intValue() - 1) {
                    ScenesViewModel finishViewModel = getViewModel();
                    LottieAnimationView finishAnimationView = getBinding().animationView;
                    finishViewModel.playOnce(finishAnimationView, callback);
                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        // Read into a local so the null check and the clear act on the same reference.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final JunkViewModel getJunkViewModel() {
        return (JunkViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onFlagChanged(boolean z) {
        // Null unless the fragment was built through Companion.newInstance; otherwise flag changes
        // are dropped.
        Callback2<Boolean> visibilitySubject = this.visibilitySubject;
        if (visibilitySubject != null) {
            visibilitySubject.onResult(z);
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout toolbarLayout = getBinding().toolbarBinding.rootLayout;
        toolbarLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        // The title comes from the scene metadata held by the activity-scoped ScenesViewModel.
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = JunkScenesFragment.this.getActivity();
                if (activity != null) {
                    // The navigation icon acts like the system back. Nothing happens if
                    // getActivity returns null because the fragment is detached.
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public ScenesViewModel createViewModel() {
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first, then the cached views are dropped.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initData() {
        SharedParams.Companion store = SharedParams.Companion;
        store.getInstance();
        String key = TextDecoder.decode(new byte[]{}, 32);
        // Reads the shared SharedParams instance under a key produced by TextDecoder.
        Object cached = store.getInstance().get(key);
        // Anything that is not a List, including a missing entry, becomes null, so setItems may
        // receive null.
        List list = (List) (!(cached instanceof List) ? null : cached);
        getJunkViewModel().setItems(list);
        // Items are stored on the junk view model before the base class initData runs.
        super.initData();
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback) {
        View totalSizeView = getBinding().totalSizeView;
        // Hides the readouts as setupScenes does, but plays the scene once instead of loading it.
        totalSizeView.setVisibility(8);
        View budgetView = getBinding().budgetView;
        budgetView.setVisibility(8);
        ScenesViewModel sceneViewModel = getViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        sceneViewModel.playSceneOnce(animationView, callback);
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // start again with a new view.
        getJunkViewModel().getBudget().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public final void onChanged(Long size) {
                TextView totalSizeView = getBinding().totalSizeView;
                FileRemover fileRemover = FileRemover.INSTANCE;
                // The same long value is split across the two text views, one showing the
                // formatted size and the other its unit.
                totalSizeView.setText(fileRemover.formatSize(size.longValue()));
                TextView budgetView = getBinding().budgetView;
                budgetView.setText(fileRemover.formatUnit(size.longValue()));
            }
        });
    }

    public static final class Companion {
        public Companion() {}

        public final JunkScenesFragment newInstance(Callback2<Boolean> callback) {
            JunkScenesFragment fragment = new JunkScenesFragment();
            // Stores the callback directly on the field; onFlagChanged relays each flag to it.
            fragment.visibilitySubject = callback;
            return fragment;
        }
    }
}
