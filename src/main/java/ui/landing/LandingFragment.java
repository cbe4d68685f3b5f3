/*
 * Builds a landing screen that shares the activity-scoped ScenesViewModel, gives it a transparent
 * toolbar titled from the scene metadata, and fills a header container and a content container
 * using one randomly picked LandingMode. initViews registers a back handler, routes toolbar
 * navigation to the activity's back press, and then calls attachSections. Each back press either
 * passes TRUE to the callback set through the Factory and then clears it, or, when no callback is
 * set, sets the view model's loading value to TRUE.
 */
package ui.landing;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;
import app.ui.base.binding.BaseBindingFragment;
import app.core.module.callback.Callback2;
import app.scenes.SceneLayouts;
import app.signal.databinding.LandingBinding;
import app.data.model.LandingMode;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.ui.cache.registry.BaseModeSheet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

public final class LandingFragment extends BaseBindingFragment<LandingBinding, ScenesViewModel> {
    /**
     * Shared instance for creating fragments through newInstance, so the caller can attach a
     * result callback.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * May be null, either because the fragment was built without the Factory or because a back
     * press has already consumed it.
     */
    public Callback2<Boolean> callback;

    public HashMap viewCache;

    static {
        StringDecoder.decode(new byte[]{}, 29);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final LandingFragment newInstance(Callback2<Boolean> callback2) {
            LandingFragment landingFragment = new LandingFragment();
            // Assigned straight to the field, so it holds only for this instance and is not in the
            // fragment's arguments.
            landingFragment.callback = callback2;
            return landingFragment;
        }
    }

    /**
     * Constructed enabled, so it takes every back press that reaches the dispatcher while it is
     * registered.
     */
    public final class BackPressedCallback extends OnBackPressedCallback {
        public BackPressedCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            // Once a back press has fired and cleared the callback, every later back press takes
            // this branch and only sets loading.
            if (LandingFragment.this.callback == null) {
                LandingFragment.this.getViewModel().getLoading().setValue(Boolean.TRUE);
                return;
            }
            Callback2<Boolean> callback2 = LandingFragment.this.callback;
            if (callback2 != null) {
                callback2.onResult(Boolean.TRUE);
            }
            // Clearing makes the callback fire at most once per fragment instance.
            LandingFragment.this.callback = null;
        }
    }

    // Picks one of the two landing modes at random.
    public final LandingMode pickLandingMode() {
        // Two entries drawn uniformly, so each mode has a one-in-two chance on every attach.
        List<LandingMode> modes = new ArrayList<>();
        modes.add(LandingMode.PRIMARY);
        modes.add(LandingMode.SECONDARY);
        return CollectionsKt.random(modes, Random.Default);
    }

    public final void attachSections() {
        // Picked once and passed to both sections, so the header and content always show the same
        // mode.
        LandingMode landingMode = pickLandingMode();
        BaseModeSheet headerHolder = getViewModel().getScene();
        FragmentActivity requireActivity = requireActivity();
        FrameLayout frameLayout = getBinding().headerContainer;
        headerHolder.showLanding(requireActivity, frameLayout, landingMode);
        BaseModeSheet contentHolder = getViewModel().getScene();
        FragmentActivity requireActivity2 = requireActivity();
        FrameLayout frameLayout2 = getBinding().contentContainer;
        contentHolder.showContent(requireActivity2, frameLayout2, landingMode);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_landing;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        ComponentActivity activity;
        OnBackPressedDispatcher onBackPressedDispatcher;
        // Registration is skipped when the fragment has no host activity, and back presses then do
        // not reach BackPressedCallback.
        if (!(getActivity() == null || (activity = getActivity()) == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null)) {
            onBackPressedDispatcher.addCallback(new BackPressedCallback());
        }
        LinearLayout linearLayout = getBinding().toolbarLayout.rootLayout;
        linearLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        // Navigation goes through the activity's back press, so a toolbar tap reaches the
        // dispatcher and the same BackPressedCallback as the system back button.
        toolbar.setNavigationOnClickListener(view -> {
            ComponentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                hostActivity.onBackPressed();
            }
        });
        // Runs last, after the binding and view model are in use, because it needs both the
        // containers and the scene.
        attachSections();
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Keyed to the activity rather than the fragment, so this fragment and the header
        // fragments in the same activity receive one shared ScenesViewModel.
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the base class has torn down the view.
        clearViewCache();
    }
}
