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

import app.common.base.tools.data.cache.DataStore;
import app.common.base.tools.file.clean.FileRemover;
import app.core.main.SceneIds;
import app.core.main.SceneLayouts;
import app.core.main.databinding.CleanupItem;
import app.core.main.scenes.BaseScenesFragment;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.task.ui.TaskListFragment;
import app.core.reactive.rx.Callback;
import app.core.reactive.rx.ProgressCallback;
import app.log2.FragmentHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class JunkScenesFragment extends BaseScenesFragment<CleanupItem, ScenesViewModel> {

    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public Callback<Boolean> visibilitySubject;
    public final Lazy viewModelLazy;

    static {
        StringDecoder2.decode(new byte[]{}, 117);
    }

    public JunkScenesFragment() {
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, new JunkViewModelFactory()).get(JunkViewModel.class));
    }

    @Override
    public void showInitialState(Callback<Boolean> callback) {
        View totalSizeView = getBinding().totalSizeView;
        totalSizeView.setVisibility(8);
        View budgetView = getBinding().budgetView;
        budgetView.setVisibility(8);
        if (getJunkViewModel().getTaskData() != null) {
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentHelper.addFragment$default(fragmentHelper, childFragmentManager, new TaskListFragment(),
                    SceneIds.task_layout, null, 8, null);
        }
        ScenesViewModel sceneViewModel = getSceneViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        sceneViewModel.loadAnimation(animationView, callback);
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_junk;
    }

    @Override
    public void showResultState(Callback<Boolean> callback) {
        View totalSizeView = getBinding().totalSizeView;
        totalSizeView.setVisibility(0);
        View budgetView = getBinding().budgetView;
        budgetView.setVisibility(0);
        ScenesViewModel sceneViewModel = getSceneViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        sceneViewModel.playLoopAnimation(animationView, callback);
        getSceneViewModel().runTask(getJunkViewModel().getTaskData(), new ProgressCallback<Integer, Integer, Boolean>() {
            @Override
            public final void onProgress(Integer total, Integer current, Boolean flag) {
                // the task reached its last step
                if (current.intValue() >= total.intValue() - 1) {
                    ScenesViewModel finishViewModel = getSceneViewModel();
                    LottieAnimationView finishAnimationView = getBinding().animationView;
                    finishViewModel.playFinishAnimation(finishAnimationView, callback);
                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final JunkViewModel getJunkViewModel() {
        return (JunkViewModel) viewModelLazy.getValue();
    }

    @Override
    public void setLoading(boolean z) {
        Callback<Boolean> visibilitySubject = this.visibilitySubject;
        if (visibilitySubject != null) {
            visibilitySubject.onResult(z);
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout toolbarLayout = getBinding().toolbarBinding.toolbarLayout;
        o0O0OOO.o000o000.oO0O0ooO.O0OO.oO0O0ooO(toolbarLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        toolbar.setTitle(getSceneViewModel().getSceneMeta().getTitle());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = JunkScenesFragment.this.getActivity();
                if (activity != null) {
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
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void loadSavedItems() {
        DataStore.Companion store = DataStore.Companion;
        store.getInstance();
        String key = StringDecoder.decode(new byte[]{}, 37);
        Object cached = store.getInstance().get(key);
        List list = (List) (!(cached instanceof List) ? null : cached);
        getJunkViewModel().setItems(list);
        super.loadSavedItems();
    }

    @Override
    public void showEmptyState(Callback<Boolean> callback) {
        View totalSizeView = getBinding().totalSizeView;
        totalSizeView.setVisibility(8);
        View budgetView = getBinding().budgetView;
        budgetView.setVisibility(8);
        ScenesViewModel sceneViewModel = getSceneViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        sceneViewModel.playSceneOnce(animationView, callback);
    }

    @Override
    public void observeData() {
        super.observeData();
        getJunkViewModel().getBudget().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public final void onChanged(Long size) {
                TextView totalSizeView = getBinding().totalSizeView;
                FileRemover fileRemover = FileRemover.INSTANCE;
                totalSizeView.setText(fileRemover.formatSize(size.longValue()));
                TextView budgetView = getBinding().budgetView;
                budgetView.setText(fileRemover.formatUnit(size.longValue()));
            }
        });
    }

    public static final class Companion {
        public Companion() {}

        public final JunkScenesFragment newInstance(Callback<Boolean> callback) {
            JunkScenesFragment fragment = new JunkScenesFragment();
            fragment.visibilitySubject = callback;
            return fragment;
        }
    }
}
