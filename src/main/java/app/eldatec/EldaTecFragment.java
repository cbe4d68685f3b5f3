/*
 * Runs one animated scene screen. The Lottie animation view is driven through a ScenesViewModel
 * shared at activity scope, while this fragment's own EldaTecViewModel supplies task progress and
 * a scene-loading step. startAnimation starts a looping animation and switches it to a single play
 * once that view model's getScenes answers. Progress values arrive through observeLiveData and are
 * shown as whole percentages. onFlagChanged rewrites the scene body around a random value and
 * passes the flag on to the callback given to Companion.newInstance.
 */
package app.eldatec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import app.core.module.callback.Callback2;
import app.scenes.SceneLayouts;
import app.main.signal.databinding.SignalBoostBinding;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.ui.util.SpanHelper;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class EldaTecFragment extends BaseAdController<SignalBoostBinding, ScenesViewModel> {

    /**
     * Holds newInstance, which builds the fragment and stores its callback.
     */
    public static final Companion Companion = new Companion(null);

    public HashMap viewCache;

    /**
     * Set only by Companion.newInstance; it stays null for a fragment built with the plain
     * constructor, and onFlagChanged then skips the call.
     */
    public Callback2<Boolean> callback;

    /**
     * Filled on the first getSceneViewModel call. Its owner is this fragment, so the view model
     * lives as long as this fragment, unlike the activity-wide one from createViewModel.
     */
    public final Lazy sceneViewModel$delegate;

    static {
        ByteStringDecoder.decode(new byte[]{}, 77);
    }

    public EldaTecFragment() {
        // Creates the screen's own view model lazily on first access.
        final class SceneViewModelInitializer extends Lambda<EldaTecViewModel>
                implements Function0<EldaTecViewModel> {
            public SceneViewModelInitializer() {
                super(0);
            }

            @Override
            public final EldaTecViewModel invoke() {
                return new ViewModelProvider(EldaTecFragment.this, new EldaTecViewModelFactory())
                        .get(EldaTecViewModel.class);
            }
        }
        // Wraps the initializer so the ViewModelProvider lookup runs once, on first getValue, and
        // later calls reuse the same instance.
        this.sceneViewModel$delegate = LazyKt.lazy(new SceneViewModelInitializer());
    }

    /**
     * These static helpers let the anonymous callbacks below reach getViewModel, getBinding and
     * the callback field of this fragment.
     */
    public static final ScenesViewModel access$getViewModel(EldaTecFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$setCallback$p(EldaTecFragment fragment, Callback2 callback) {
        fragment.callback = callback;
    }

    public static final SignalBoostBinding access$getBinding(EldaTecFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView animationView = ((SignalBoostBinding) getBinding()).animationView;
        viewModel.loadAnimation(animationView, callback);
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_signal_boost;
    }

    @Override
    public void startAnimation(final Callback2<Boolean> callback) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView animationView = ((SignalBoostBinding) getBinding()).animationView;
        viewModel.playLoopAnimation(animationView, callback);
        // The looping animation keeps running until getScenes reports back. Its Boolean is
        // ignored, and the outer callback goes to playOnce instead.
        getSceneViewModel().getScenes(new Callback2<Boolean>() {
            @Override
            public final void onResult(Boolean b) {
                ScenesViewModel viewModel = EldaTecFragment.access$getViewModel(EldaTecFragment.this);
                LottieAnimationView animationView = EldaTecFragment.access$getBinding(EldaTecFragment.this).animationView;
                viewModel.playOnce(animationView, callback);
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public final EldaTecViewModel getSceneViewModel() {
        return (EldaTecViewModel) sceneViewModel$delegate.getValue();
    }

    @Override
    public void onFlagChanged(boolean z) {
        // A random int from 10 to 20 inclusive, say 14, becomes the Float 14.0 and is the only
        // format argument. Locale.getDefault sets the decimal style.
        String s = String.format(Locale.getDefault(),
                StringDecoder2.decode(new byte[]{}, 118),
                Arrays.copyOf(new Object[]{Float.valueOf(RangesKt.random(new IntRange(10, 20), Random.Default))}, 1));
        getViewModel().getSceneMeta()
                .setBody(ByteStringDecoder.decode(new byte[]{}, 71) + s
                        + ByteStringDecoder.decode(new byte[]{}, 4));
        // Copied to a local before the null check, so a single read decides both the check and the
        // call.
        Callback2<Boolean> callback = this.callback;
        if (callback != null) {
            callback.onResult(z);
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout linearLayout = ((SignalBoostBinding) getBinding()).viewState.rootLayout;
        // Clears the background of the included state layout before the toolbar is filled with the
        // scene label.
        linearLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((SignalBoostBinding) getBinding()).viewState.toolbar;
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = EldaTecFragment.this.getActivity();
                // getActivity is null once the fragment is detached, and then a click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Keyed to the host activity, so other fragments of the same activity using this factory
        // and class get the same ScenesViewModel.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has released its view, so cached views from that view are
        // dropped as well.
        clearViewCache();
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Passing this as the lifecycle owner stops updates once the fragment is destroyed.
        getSceneViewModel().getTaskLiveData().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float f) {
                // The cast drops the fraction toward zero, so 42.9 shows as "42%". The digits
                // alone are handed to colorize as the part to highlight.
                String string = String.valueOf((int) f.floatValue());
                TextView progressView = EldaTecFragment.access$getBinding(EldaTecFragment.this).progressView;
                progressView.setText(SpanHelper.INSTANCE.colorize(string + "%", new String[]{string}, 67));
            }
        });
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView animationView = ((SignalBoostBinding) getBinding()).animationView;
        // Plays the scene animation once through the shared view model and reports to the given
        // callback.
        viewModel.playSceneOnce(animationView, callback);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EldaTecFragment newInstance(Callback2<Boolean> callback) {
            EldaTecFragment eldaTecFragment = new EldaTecFragment();
            // The callback is stored before the fragment is returned, so onFlagChanged can reach
            // it from the first event on.
            EldaTecFragment.access$setCallback$p(eldaTecFragment, callback);
            return eldaTecFragment;
        }
    }
}
