/*
 * Drives a screen made of a Lottie animation, played through the activity-scoped ScenesViewModel,
 * and a RecyclerView of Dimensions items fed from an activity-scoped WifiApViewModel.
 * startAnimation starts a loop animation, then builds a StepRunner and adds four steps in order:
 * an optional confirmation dialog, a write-settings check, list setup, and startOp on the view
 * model. The runner is launched in the fragment's lifecycle scope; onFinish plays a final
 * animation and onCancel shows a toast and reports false. onAttach stores the helper that the
 * dialog step later reads, and newInstance stores the callback that onFlagChanged forwards to.
 */
package app.support.info.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.framework.android.arch.livedata.DataState;
import com.drakeet.multitype.MultiTypeAdapter;
import com.kit.core.app.base.helper.StepRunner;

import java.util.HashMap;
import java.util.List;

import app.base.lib.ui.mvvm.screen.ext.FragmentToasts;
import app.common.android.app.base.widget.ListDecorator;
import app.framework.page.base.view.host.SearchHost;
import app.core.module.callback.Callback2;
import app.scenes.main.R;
import app.scenes.main.databinding.WifiApBinding;
import app.data.model.Dimensions;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import platform.base.kit.core.lib.ext.lifecycle.StepExtensions;

public final class WifiApFragment
        extends BaseAdController<WifiApBinding, ScenesViewModel> {
    /**
     * Holds newInstance, the factory that stores the enabled-state callback on a new fragment.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onAttach from requestWriteSettings. HelperDialogStep checks it and, when it is null,
     * answers true without showing any dialog.
     */
    public Object helper;
    public HashMap viewCache;
    /**
     * Callback supplied through newInstance. onFlagChanged forwards each flag value to it, and
     * does nothing while it is null, as with a fragment built by the public constructor.
     */
    public Callback2<Boolean> enabledState;
    /**
     * Lazily created WifiApViewModel, read through getStepViewModel; it backs the steps through
     * getCanWriteSettings, getApList and startOp.
     */
    public final Lazy viewModel;
    /**
     * Lazy MultiTypeAdapter built by AdapterFactory on the first getAdapter call; each time
     * ApListStep runs, it attaches this same instance.
     */
    public final Lazy adapterLazy;

    // Decodes a string when the class is loaded; the result is not used
    static {
        TextDecoder.decode(new byte[]{}, 156);
    }

    /**
     * Both lazies only record how to build their value, so constructing the fragment touches
     * neither the activity nor the adapter.
     */
    public WifiApFragment() {
        final class ViewModelInitializer extends Lambda<WifiApViewModel>
                implements Function0<WifiApViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final WifiApViewModel invoke() {
                // Scoped to the host activity, so fragments of the same activity share one
                // WifiApViewModel. requireActivity throws if this first runs before the fragment
                // is attached.
                return new ViewModelProvider(WifiApFragment.this.requireActivity()).get(WifiApViewModel.class);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    /**
     * These static accessors let the local step classes and listeners below reach the fragment's
     * view models, binding, helper, adapter and callback field.
     */
    public static final WifiApViewModel stepViewModelOf(WifiApFragment fragment) {
        return fragment.getStepViewModel();
    }

    public static final ScenesViewModel presenterOf(WifiApFragment fragment) {
        return fragment.getViewModel();
    }

    public static final WifiApBinding bindingOf(WifiApFragment fragment) {
        return fragment.getBinding();
    }

    public static final Object helperOf(WifiApFragment fragment) {
        return fragment.helper;
    }

    public static final void setEnabledState(WifiApFragment fragment, Callback2 enabledState) {
        fragment.enabledState = enabledState;
    }

    public static final MultiTypeAdapter adapterOf(WifiApFragment fragment) {
        return fragment.getAdapter();
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decode(new byte[]{}, 5));
        ScenesViewModel presenter = getViewModel();
        LottieAnimationView animationView = ((WifiApBinding) getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(animationView,
                StringDecoder.decode(new byte[]{}, 68));
        // Hands the binding's animation view and the caller's callback to
        // ScenesViewModel.loadAnimation; how and when the callback fires is decided there.
        presenter.loadAnimation(animationView, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_layout_ap_share;
    }

    @Override
    public void startAnimation(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decode(new byte[]{}, 37));
        ScenesViewModel presenter = getViewModel();
        LottieAnimationView animationView = ((WifiApBinding) getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(animationView,
                StringDecoder.decode(new byte[]{}, 64));
        // The loop animation is started before any step is added or the runner is launched.
        presenter.playLoopAnimation(animationView, callback);
        StepRunner.Companion runnerCompanion = StepRunner.Companion;
        // This is the lifecycle scope of the fragment itself, not of its view, so the runner
        // coroutine is cancelled when the fragment is destroyed rather than when only its view is.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        StepRunner runner = runnerCompanion.create();
        // Both onCancel and onFinish end with the caller's callback. Cancel reports false
        // directly, while finish hands the callback to playOnce, so the answer comes from the
        // final animation.
        runner.setOnCancel(new Runnable() {
            @Override
            public final void run() {
                FragmentToasts.show(WifiApFragment.this,
                        StringDecoder.decode(new byte[]{}, 187));
                callback.onResult(Boolean.FALSE);
            }
        });
        runner.setOnFinish(new Runnable() {
            @Override
            public final void run() {
                ScenesViewModel presenter = WifiApFragment.presenterOf(WifiApFragment.this);
                LottieAnimationView animationView = WifiApFragment.bindingOf(WifiApFragment.this).animationView;
                Intrinsics.checkNotNullExpressionValue(animationView,
                        StringDecoder.decode(new byte[]{}, 45));
                presenter.playOnce(animationView, callback);
            }
        });
        // Asks through a dialog only when a helper was created on attach
        final class HelperDialogStep extends Lambda implements Function1 {
            public HelperDialogStep() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                runStep((Continuation) o);
                return Unit.INSTANCE;
            }

            /**
             * Each step is handed a Continuation<Boolean> and answers by resuming it. This one
             * resumes at once with true, or later with the dialog's mapped answer.
             */
            public final void runStep(Continuation<? super Boolean> block) {
                Intrinsics.checkNotNullParameter(block,
                        StringDecoder.decode(new byte[]{}, 83));
                if (WifiApFragment.helperOf(WifiApFragment.this) == null) {
                    Boolean result = Boolean.TRUE;
                    block.resumeWith(result);
                    return;
                }
                // The dialog is shown on the child fragment manager, so it is tied to this
                // fragment rather than to the activity.
                ConfirmDialogFragment dialog = ConfirmDialogFragment.companion.newInstance();
                FragmentManager childFragmentManager = WifiApFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                        StringDecoder.decode(new byte[]{}, 11));
                // Each value the dialog emits passes through MinusOneMatcher before it reaches the
                // continuation.
                Observable<Boolean> dialogResult = dialog.showForResult(childFragmentManager,
                        TextDecoder.decode(new byte[]{}, 239)).map(MinusOneMatcher.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(dialogResult,
                        StringDecoder.decode(new byte[]{}, 253));
                // Errors go to RxJavaPlugins.onError instead of the continuation, and completion
                // does nothing. Only an emitted value resumes this step, which BooleanResumer does
                // with that value.
                SubscribersKt.subscribeBy(dialogResult, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; },
                        () -> Unit.INSTANCE, new BooleanResumer(block));
            }
        }
        StepExtensions.addStep(this, runner, new HelperDialogStep());
        final class WriteSettingsStep extends Lambda implements Function1 {
            public WriteSettingsStep() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                runStep((Continuation) o);
                return Unit.INSTANCE;
            }

            /**
             * Calls runPendingAction and then waits on getCanWriteSettings. Only an Update state
             * resumes the step; Error just logs and Initial is ignored.
             */
            public final void runStep(Continuation<? super Boolean> block) {
                Intrinsics.checkNotNullParameter(block,
                        StringDecoder.decode(new byte[]{}, 87));
                WifiApFragment.stepViewModelOf(WifiApFragment.this).runPendingAction();
                // observe uses the fragment as lifecycle owner. LiveData delivers a value it
                // already holds once the fragment is at least started, and later values as they
                // are set.
                WifiApFragment.stepViewModelOf(WifiApFragment.this).getCanWriteSettings()
                        .observe(WifiApFragment.this,
                        new Observer<DataState<Boolean>>() {
                    @Override
                    public final void onChanged(DataState<Boolean> state) {
                        Intrinsics.checkNotNullExpressionValue(state,
                                TextDecoder.decode(new byte[]{}, 0));
                        if (state instanceof DataState.Update) {
                            Object data = ((DataState.Update) state).getData();
                            // A null payload in an Update stops here with an exception from
                            // checkNotNull.
                            Intrinsics.checkNotNull(data);
                            boolean booleanValue = (Boolean) data;
                            // Falls back to the view model's own check when the result is false
                            boolean canWrite = !booleanValue ? WifiApFragment.stepViewModelOf(WifiApFragment.this).hasWriteSettingsPermission() : booleanValue;
                            // Example: Update(true) gives true at once, while Update(false) gives
                            // whatever hasWriteSettingsPermission returns.
                            Continuation<? super Boolean> continuation = block;
                            Boolean result = canWrite;
                            // The step answers once; a later value belongs to no step.
                            WifiApFragment.stepViewModelOf(WifiApFragment.this).getCanWriteSettings().removeObserver(this);
                            continuation.resumeWith(result);
                        } else if (state instanceof DataState.Error) {
                            DataState.Error<Boolean> error = (DataState.Error) state;
                            // Logged only; the observer stays registered, so a later Update can
                            // still resume the step.
                            WifiApFragment.stepViewModelOf(WifiApFragment.this).createLogSink()
                                    .error(StringDecoder.decode(new byte[]{}, 204));
                        } else if (state instanceof DataState.Initial) {
                            DataState.Initial<Boolean> loading = (DataState.Initial) state;
                        }
                    }
                });
            }
        }
        StepExtensions.addStep(this, runner, new WriteSettingsStep());
        final class ApListStep extends Lambda implements Function1 {
            public ApListStep() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                runStep((Continuation) o);
                return Unit.INSTANCE;
            }

            /**
             * Asks the view model to refresh, prepares the RecyclerView, observes getApList, and
             * resumes true before any list arrives.
             */
            public final void runStep(Continuation<? super Boolean> block) {
                Intrinsics.checkNotNullParameter(block,
                        StringDecoder.decode(new byte[]{}, 14));
                WifiApFragment.stepViewModelOf(WifiApFragment.this).refreshApList();
                RecyclerView recyclerView = WifiApFragment.bindingOf(WifiApFragment.this).recyclerView;
                // Orientation 1 is RecyclerView.VERTICAL, and false keeps normal, non-reversed
                // order.
                recyclerView.setLayoutManager(new LinearLayoutManager(WifiApFragment.this.requireContext(), 1, false));
                ListDecorator decorator = new ListDecorator();
                Intrinsics.checkNotNullExpressionValue(recyclerView,
                        StringDecoder.decode(new byte[]{}, 224));
                decorator.attach(recyclerView).setEnabled(false);
                // A null item animator makes item changes appear without RecyclerView's default
                // animations.
                recyclerView.setItemAnimator(null);
                // The lazily built adapter is attached here; the getApList observer below replaces
                // its items.
                recyclerView.setAdapter(WifiApFragment.adapterOf(WifiApFragment.this));
                WifiApFragment.stepViewModelOf(WifiApFragment.this).getApList()
                        .observe(WifiApFragment.this,
                        new Observer<DataState<List<Dimensions>>>() {
                    @Override
                    public final void onChanged(DataState<List<Dimensions>> state) {
                        Intrinsics.checkNotNullExpressionValue(state,
                                StringDecoder.decode(new byte[]{}, 152));
                        if (state instanceof DataState.Update) {
                            // Each Update logs and then replaces the adapter's whole item list
                            // with the new data. Error and Initial leave the current items as they
                            // are.
                            DataState success = (DataState.Update) state;
                            WifiApFragment.stepViewModelOf(WifiApFragment.this).createLogSink()
                                    .info(TextDecoder.decode(new byte[]{}, 48));
                            WifiApFragment.adapterOf(WifiApFragment.this).setItems((List) success.getData());
                        } else if (state instanceof DataState.Error) {
                            DataState.Error<List<Dimensions>> error = (DataState.Error) state;
                        } else if (state instanceof DataState.Initial) {
                            DataState.Initial<List<Dimensions>> loading = (DataState.Initial) state;
                        }
                    }
                });
                // The step is answered as soon as the observer is registered, not when the list
                // arrives.
                Boolean result = Boolean.TRUE;
                block.resumeWith(result);
            }
        }
        StepExtensions.addStep(this, runner, new ApListStep());
        final class StartOpStep extends Lambda implements Function1 {
            public StartOpStep() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                runStep((Continuation) o);
                return Unit.INSTANCE;
            }

            public final void runStep(Continuation<? super Boolean> block) {
                Intrinsics.checkNotNullParameter(block,
                        StringDecoder.decode(new byte[]{}, 211));
                // Resumes the step with true whether or not the operation failed
                @DebugMetadata(c = "", f = "WifiApFragment.kt", l = 159, m = "invokeSuspend")
                final class StartOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    /**
                     * 0 before startOp is called and 1 while it is suspended; any other value
                     * makes invokeSuspend throw.
                     */
                    public int label;

                    public StartOpCoroutine(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value,
                            Continuation<?> completion) {
                        Intrinsics.checkNotNullParameter(completion,
                                StringDecoder.decode(new byte[]{}, 164));
                        // create builds a fresh instance for each invoke, so its label starts at
                        // 0.
                        return (Continuation<Unit>) (Continuation) new StartOpCoroutine(completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int currentLabel = label;
                        Exception e;
                        // Label 1 means invokeSuspend is being resumed after startOp suspended.
                        // throwOnFailure then rethrows any failure from startOp, which the catch
                        // below absorbs.
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 20));
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception caught) {
                                e = caught;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            try {
                                WifiApViewModel stepViewModel = WifiApFragment.stepViewModelOf(WifiApFragment.this);
                                // The label is set before calling startOp, so the resumption
                                // enters the label 1 branch instead of starting the operation
                                // again.
                                label = 1;
                                // Returning COROUTINE_SUSPENDED hands control back; when startOp
                                // finishes, this method runs again with its result.
                                if (stepViewModel.startOp(this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                e = caught;
                            }
                        }
                        // Reached on three paths: startOp returned without suspending, it resumed
                        // after suspending, or it threw.
                        Continuation<? super Boolean> continuation = block;
                        Boolean done = Boxing.boxBoolean(true);
                        continuation.resumeWith(done);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((StartOpCoroutine) (Object) create(value, (Continuation) completion))
                                .invokeSuspend(Unit.INSTANCE);
                    }
                }
                // The operation runs in its own coroutine in the fragment's lifecycle scope, so
                // runStep returns at once and the step is answered from inside that coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(WifiApFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new StartOpCoroutine(null));
            }
        }
        StepExtensions.addStep(this, runner, new StartOpStep());
        // The runner starts only here, after all four steps have been added; StepRunnerCoroutine
        // calls run inside the fragment's lifecycle scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepRunnerCoroutine(runner, null));
    }

    @Override
    public void clearCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Scoped to the host activity and built through SceneViewModelFactory, so this
        // ScenesViewModel is shared with other fragments of the same activity.
        ViewModel presenter = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(presenter,
                StringDecoder.decode(new byte[]{},
                163));
        return (ScenesViewModel) presenter;
    }

    @Override
    public void onFlagChanged(boolean enable) {
        Callback2<Boolean> enabledState = this.enabledState;
        if (enabledState != null) {
            enabledState.onResult(enable);
        }
    }

    @Override
    public void setupToolbar() {
        Toolbar toolbar = ((WifiApBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar,
                StringDecoder.decode(new byte[]{}, 87));
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        ((WifiApBinding) getBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = WifiApFragment.this.getActivity();
                // Back navigation closes the page only when the host activity is a SearchHost;
                // with any other host, or none, the click does nothing.
                SearchHost host = (SearchHost) (!(activity instanceof SearchHost)
                        ? null : activity);
                if (host != null) {
                    host.closePage();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 191));
        super.onAttach(context);
        // getStepViewModel builds the activity-scoped view model here if it does not exist yet.
        // requestWriteSettings receives this fragment, and what it returns becomes helper, which
        // decides whether HelperDialogStep shows its dialog.
        helper = getStepViewModel().requestWriteSettings(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache each time the view is destroyed, after the base class has handled
        // it.
        clearCache();
    }

    public final MultiTypeAdapter getAdapter() {
        // The first call runs AdapterFactory.invoke; later calls return the same adapter.
        return (MultiTypeAdapter) adapterLazy.getValue();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void bindTitle(Callback2<Boolean> enabled) {
        Intrinsics.checkNotNullParameter(enabled,
                TextDecoder.decode(new byte[]{}, 79));
        ScenesViewModel presenter = getViewModel();
        LottieAnimationView animationView = ((WifiApBinding) getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(animationView,
                StringDecoder.decode(new byte[]{}, 83));
        // Unlike startAnimation, this runs no steps; it only hands the animation view and callback
        // to playSceneOnce.
        presenter.playSceneOnce(animationView, enabled);
    }

    public final WifiApViewModel getStepViewModel() {
        // The first call resolves the view model through ViewModelProvider; later calls reuse it.
        return (WifiApViewModel) viewModel.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WifiApFragment newInstance(Callback2<Boolean> enabledState) {
            Intrinsics.checkNotNullParameter(enabledState,
                    StringDecoder.decode(new byte[]{}, 117));
            WifiApFragment fragment = new WifiApFragment();
            // The callback is kept in a field through setEnabledState, not in the fragment's
            // arguments.
            WifiApFragment.setEnabledState(fragment, enabledState);
            return fragment;
        }
    }
}
