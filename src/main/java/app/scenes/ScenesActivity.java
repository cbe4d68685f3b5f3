/*
 * Full-screen activity that shows a scene described by a Parcelable payload from its launch
 * intent. initData stores the payload in the view model and builds a StepRunner with four steps:
 * show the scene in the container, call loadSceneAsync, add the landing fragment, and call
 * loadScene. It then launches the runner in the lifecycle scope. Each step hands its continuation
 * to a resume callback, so that step waits until the callback reports a Boolean. The runner's
 * finish callback sets the view model's loading value to true.
 */
package app.scenes;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import platform.base.kit.core.lib.ext.lifecycle.StepExtensions;
import com.kit.core.app.base.helper.StepRunner;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.base.binding.BaseBindingActivity;
import app.log2.FragmentHelper;
import app.log2.WindowHelper;
import app.logging.Logger;
import platform.ui.scenes.R;
import app.data.model.ParcelablePayload;
import platform.ui.scenes.databinding.ScenesBinding;
import app.ui.cache.registry.BaseModeSheet;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import ui.landing.LandingFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ScenesActivity extends BaseBindingActivity<ScenesBinding, ScenesViewModel> {
    /**
     * Holds startActivity, which builds the intent that launches this screen.
     */
    public static final Companion Companion = new Companion(null);

    static {
        StringDecoder2.decode(new byte[]{}, 243);
        StringDecoder2.decode(new byte[]{}, 144);
    }

    /**
     * Static accessors that let the inner step classes and the finish callback reach the view
     * model and the binding.
     */
    public static final ScenesViewModel getPresenter(ScenesActivity scenesActivity) {
        return scenesActivity.getViewModel();
    }

    public static final ScenesBinding getViewBinding(ScenesActivity scenesActivity) {
        return scenesActivity.getBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_activity_scenes_container;
    }

    @Override
    public void initViews() {
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        // Applies full-screen mode to this activity's window.
        windowHelper.setFullScreen(window);
    }

    @Override
    public void initData(Bundle bundle) {
        // The payload is read with the same key expression that Companion.startActivity uses to
        // store it. If the extra is absent, this is null and is passed on as is.
        ParcelablePayload parcelablePayload = (ParcelablePayload) getIntent()
                .getParcelableExtra(StringDecoder2.decode(new byte[]{}, 222));
        getViewModel().setSceneInfo(parcelablePayload);
        StepRunner.Companion runnerCompanion = StepRunner.Companion;
        // lifecycleScope is cancelled when the activity is destroyed, which also cancels the
        // runner coroutine launched below.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        StepRunner runner = runnerCompanion.create();
        // Finish callback of the runner: it logs, then sets the view model's loading value to
        // TRUE.
        runner.setOnFinish(new Runnable() {
            @Override
            public final void run() {
                Logger.log(StringDecoder.decode(new byte[]{}, 144),
                        StringDecoder2.decode(new byte[]{}, 68));
                ScenesActivity.getPresenter(ScenesActivity.this).getLoading().setValue(Boolean.TRUE);
            }
        });
        // Reapplies the runner's current mode before any step is added.
        runner.applyMode(runner.getMode());
        // Each step resumes the runner once its callback reports a result.
        StepExtensions.addStep(this, runner, new ScenesFirstCallbackStep());
        StepExtensions.addStep(this, runner, new ScenesSecondCallbackStep());
        StepExtensions.addStep(this, runner, new ScenesThirdCallbackStep());
        StepExtensions.addStep(this, runner, new ScenesFourthCallbackStep());
        // The null continuation only serves as a template; launch calls invoke, and invoke uses
        // create to build a fresh RunnerCoroutine with the real completion.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunnerCoroutine(runner, null));
    }

    @Override
    public ScenesViewModel createViewModel() {
        // ViewModelProvider returns the same ScenesViewModel for this activity across
        // configuration changes and uses SceneViewModelFactory only when none exists yet.
        ViewModel viewModel = new ViewModelProvider(this, new SceneViewModelFactory()).get(ScenesViewModel.class);
        return (ScenesViewModel) viewModel;
    }

    // Shows the scene inside the binding's container.
    public final class ScenesFirstCallbackStep extends Lambda implements Function1 {
        ScenesFirstCallbackStep() {
            // Arity one: the runner calls each step with a single argument, the continuation.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The argument is the step's continuation, so the cast is required before handing it
            // to the callback.
            subscribeFirst((Continuation) obj);
            return Unit.INSTANCE;
        }

        public final void subscribeFirst(Continuation<? super Boolean> continuation) {
            Logger.log(StringDecoder2.decode(new byte[]{}, 172),
                    StringDecoder2.decode(new byte[]{}, 184));
            BaseModeSheet scene = ScenesActivity.getPresenter(ScenesActivity.this).getScene();
            ScenesActivity scenesActivity = ScenesActivity.this;
            FrameLayout frameLayout = ScenesActivity.getViewBinding(scenesActivity).container;
            // ContainerResumeCallback resumes this step when the scene reports its Boolean.
            // logSceneId runs as soon as showSceneFragment returns, whether or not the callback
            // has fired yet.
            scene.showSceneFragment(scenesActivity, frameLayout, new ContainerResumeCallback<>(continuation));
            ScenesActivity.getPresenter(ScenesActivity.this).logSceneId();
        }
    }

    public final class ScenesSecondCallbackStep extends Lambda implements Function1 {
        ScenesSecondCallbackStep() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            subscribeSecond((Continuation) obj);
            return Unit.INSTANCE;
        }

        public final void subscribeSecond(Continuation<? super Boolean> continuation) {
            Logger.log(StringDecoder2.decode(new byte[]{}, 185),
                    StringDecoder.decode(new byte[]{}, 22));
            ScenesViewModel presenter = ScenesActivity.getPresenter(ScenesActivity.this);
            FragmentManager supportFragmentManager = ScenesActivity.this.getSupportFragmentManager();
            // This step ends only when ToolbarResumeCallback receives the Boolean from
            // loadSceneAsync.
            presenter.loadSceneAsync(ScenesActivity.this, new ToolbarResumeCallback<>(continuation));
        }
    }

    // Puts the landing fragment into the container layout.
    public final class ScenesThirdCallbackStep extends Lambda implements Function1 {
        ScenesThirdCallbackStep() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            subscribeThird((Continuation) obj);
            return Unit.INSTANCE;
        }

        public final void subscribeThird(Continuation<? super Boolean> continuation) {
            Logger.log(StringDecoder.decode(new byte[]{}, 254),
                    StringDecoder.decode(new byte[]{}, 157));
            // The landing fragment holds the callback, so this step stays suspended until the
            // fragment reports a result.
            LandingFragment landingFragment = LandingFragment.Companion.newInstance(new LoggingResumeCallback<>(continuation));
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager supportFragmentManager = ScenesActivity.this.getSupportFragmentManager();
            // The 8 is a default-argument mask: bit 3 (1 << 3 = 8) marks the fourth argument,
            // passed here as null, so the helper's default is used for it.
            FragmentHelper.addFragment$default(fragmentHelper, supportFragmentManager, landingFragment,
                    R.id.container_layout, null, 8, null);
            // reportScene runs once the add call returns, before the landing callback has
            // necessarily reported.
            ScenesActivity.getPresenter(ScenesActivity.this).reportScene();
        }
    }

    public final class ScenesFourthCallbackStep extends Lambda implements Function1 {
        ScenesFourthCallbackStep() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            subscribeFourth((Continuation) obj);
            return Unit.INSTANCE;
        }

        public final void subscribeFourth(Continuation<? super Boolean> continuation) {
            Logger.log(StringDecoder.decode(new byte[]{}, 95),
                    StringDecoder2.decode(new byte[]{}, 166));
            ScenesViewModel presenter = ScenesActivity.getPresenter(ScenesActivity.this);
            FragmentManager supportFragmentManager = ScenesActivity.this.getSupportFragmentManager();
            // FragmentResumeCallback resumes this last step with loadScene's Boolean result.
            presenter.loadScene(ScenesActivity.this, new FragmentResumeCallback<>(continuation));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            // Delegates to the no-arg constructor; the marker argument is not used.
            this();
        }

        public Companion() {
        }

        /**
         * Puts the payload under the extra key that initData reads back.
         */
        public final void startActivity(Context context, ParcelablePayload parcelablePayload) {
            Intent intent = new Intent(context, ScenesActivity.class);
            intent.putExtra(StringDecoder2.decode(new byte[]{}, 222), parcelablePayload);
            // A non-Activity context has no task to start into, so the flag 268435456
            // (FLAG_ACTIVITY_NEW_TASK) is needed there.
            if (!(context instanceof Activity)) {
                intent.setFlags(268435456);
            }
            context.startActivity(intent);
        }
    }
}
