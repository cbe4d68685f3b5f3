/*
 * Runs a security-check scene screen that drives a Lottie animation from two view models: a
 * ScenesViewModel scoped to the hosting activity (createViewModel) and a SecurityCheckViewModel
 * scoped to this fragment and built lazily. setupScenes adds a task list child only when task data
 * exists, then loads the animation. startAnimation loops the animation while runTask reports
 * steps, and switches to a single final play at the last step. observeLiveData keeps the percent
 * and attempt-count texts in step with the fragment's view model, and onFlagChanged relays results
 * to the callback handed to newInstance.
 */
package scenes.securitycheck.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.client.main.R;
import app.signal.databinding.SecurityCheckBaseBinding;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.ScenesViewModel;
import app.scenes.model.SceneViewModelFactory;
import app.task.ui.TaskListFragment;
import app.log2.FragmentHelper;
import app.ui.util.SpanHelper;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class SecurityCheckFragment
    extends BaseAdController<SecurityCheckBaseBinding, ScenesViewModel> {
    /**
     * Holds the newInstance factory.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Emptied by clearCache on each onDestroyView; a null map is skipped.
     */
    public HashMap cache;
    /**
     * Set only through newInstance; a fragment built with the plain constructor keeps it null, so
     * onFlagChanged then drops results.
     */
    public Callback2<Boolean> callback;
    /**
     * Deferred so the fragment's ViewModelStore is touched on the first getSceneViewModel call
     * rather than in the constructor; later calls return the same instance.
     */
    public final Lazy<SecurityCheckViewModel> viewModel;

    static {
        StringDecoder.decode(new byte[]{}, 197);
    }

    public SecurityCheckFragment() {
        // Creates the screen's own view model on first access
        final class ViewModelInitializer extends Lambda<SecurityCheckViewModel>
                implements Function0<SecurityCheckViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final SecurityCheckViewModel invoke() {
                // Uses the fragment as owner, so this model lives with this fragment, unlike the
                // activity-scoped ScenesViewModel from createViewModel.
                return new ViewModelProvider(SecurityCheckFragment.this, new SecurityCheckViewModelFactory())
                    .get(SecurityCheckViewModel.class);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Lets the step listener in startAnimation reach the protected getViewModel.
     */
    public static final ScenesViewModel accessViewModel(SecurityCheckFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Used by Companion.newInstance to attach the callback before the fragment is returned.
     */
    public static final void setCallback(SecurityCheckFragment fragment, Callback2<Boolean> callback) {
        fragment.callback = callback;
    }

    /**
     * Gives the anonymous listeners and observers access to the view binding.
     */
    public static final SecurityCheckBaseBinding accessBinding(SecurityCheckFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        // Shows the task list only when there is task data to run
        if (getSceneViewModel().getTaskData() != null) {
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The child fragment goes into R.id.task_layout; the 8 flag makes the helper use its
            // default for the argument passed as null.
            FragmentHelper.addFragment$default(fragmentHelper, childFragmentManager,
                new TaskListFragment(), R.id.task_layout, null, 8, null);
        }
        ScenesViewModel sceneViewModel = getViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        // The caller's callback is passed straight to the load, so completion is reported by the
        // view model.
        sceneViewModel.loadAnimation(animationView, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_security_check;
    }

    @Override
    public void startAnimation(Callback2<Boolean> callback) {
        ScenesViewModel sceneViewModel = getViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        // The loop starts before the task run so the animation plays while steps are still coming
        // in.
        sceneViewModel.playLoopAnimation(animationView, callback);
        getViewModel().runTask(getSceneViewModel().getTaskData(),
            new ItemClickListener<Integer, Integer, Boolean>() {
                @Override
                public final void onResult(Integer total, Integer current, Boolean done) {
                    // Plays the final animation once the last step is reached
                    if (current.intValue() >= total.intValue() - 1) {
                        ScenesViewModel sceneViewModel = SecurityCheckFragment.accessViewModel(SecurityCheckFragment.this);
                        LottieAnimationView animationView = SecurityCheckFragment.accessBinding(SecurityCheckFragment.this).animationView;
                        sceneViewModel.playOnce(animationView, callback);
                    }
                }
            });
    }

    @Override
    public void clearCache() {
        // Read once into a local so the null check and clear act on the same reference.
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final SecurityCheckViewModel getSceneViewModel() {
        // The first call here creates the SecurityCheckViewModel through the lazy initializer.
        return this.viewModel.getValue();
    }

    @Override
    public void onFlagChanged(boolean result) {
        Callback2<Boolean> callback = this.callback;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout toolbarLayout = getBinding().viewState.rootLayout;
        // Clears the state layout's background so the scene shows behind the toolbar.
        toolbarLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = getBinding().viewState.toolbar;
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = SecurityCheckFragment.this.getActivity();
                if (activity != null) {
                    // The navigation icon acts as a back press; it does nothing once the fragment
                    // is detached and getActivity returns null.
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Throws if the fragment is not attached, so this must run only while it has an activity.
        ComponentActivity activity = this.requireActivity();
        ViewModel modelProvider = new ViewModelProvider(activity, new SceneViewModelFactory())
            .get(ScenesViewModel.class);
        return (ScenesViewModel) modelProvider;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears down the view, dropping entries kept for it.
        this.clearCache();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback) {
        Integer attempts = getSceneViewModel().getAttempts().getValue();
        // LiveData has no value before its first post; that case counts as 0, so the body shows 0
        // attempts instead of null.
        if (attempts == null) {
            attempts = 0;
        }
        int attemptCount = attempts;
        getViewModel().getSceneMeta()
            .setBody(StringDecoder.decode(new byte[]{}, 220) + attemptCount
                + StringDecoder.decode(new byte[]{}, 103));
        ScenesViewModel sceneViewModel = getViewModel();
        LottieAnimationView animationView = getBinding().animationView;
        // Plays the scene once after the body text is set, and reports through the given callback.
        sceneViewModel.playSceneOnce(animationView, callback);
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        getSceneViewModel().getProgress().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float progress) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The progress Float is the single format argument; the one-element array fills
                // the varargs slot.
                String percent = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, 36), Arrays.copyOf(new Object[]{progress}, 1));
                TextView percentText = SecurityCheckFragment.accessBinding(SecurityCheckFragment.this).percentText;
                // The formatted number is passed as the part to color within the text that has "%"
                // appended.
                percentText.setText(SpanHelper.INSTANCE.colorize(percent + "%", new String[]{percent}, 36));
            }
        });
        getSceneViewModel().getAttempts().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer attempts) {
                TextView counterText = SecurityCheckFragment.accessBinding(SecurityCheckFragment.this).counterText;
                counterText.setText(StringDecoder.decode(new byte[]{}, 156) + attempts
                    + StringDecoder.decode(new byte[]{}, 210));
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SecurityCheckFragment newInstance(Callback2<Boolean> callback) {
            // The callback is set before the fragment is returned, so onFlagChanged can reach it
            // as soon as the fragment is used.
            SecurityCheckFragment fragment = new SecurityCheckFragment();
            SecurityCheckFragment.setCallback(fragment, callback);
            return fragment;
        }
    }
}
