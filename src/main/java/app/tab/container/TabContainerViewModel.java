/*
 * Resolves a tab name to a Fragment and delivers it to the caller's Callback2 as a success or
 * error Resource. loadData checks its arguments. For one fixed tab name it calls loadDefaultData,
 * which builds the fragment synchronously. Otherwise it launches a coroutine on the activity's
 * lifecycle scope that calls the suspending loadDataSync. loadDataSync looks up the tab's
 * configuration in TabFragmentHelper and awaits the first fragment emitted by the Observable built
 * from it, turning failures into error Resources.
 */
package app.tab.container;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import androidx.fragment.app.Fragment;

import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.network.values.TabConfig;
import app.tabs.TabFragmentHelper;

import kotlinx.coroutines.rx3.RxAwaitKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class TabContainerViewModel extends ViewModel {
    static {
        ByteStringDecoder.decode(new byte[]{}, 100);
    }

    /**
     * Null arguments are rejected by Kotlin's standard null-parameter check. Because the coroutine
     * is tied to the activity's lifecycle scope, it is cancelled if the activity is destroyed
     * first, and the callback is then never invoked.
     */
    public final void loadData(FragmentActivity activity, String tab, Callback2<Resource<Fragment>> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 232));
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(new byte[]{}, 138));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 9));
        if (Intrinsics.areEqual(tab, StringDecoder.decode(new byte[]{}, 138))) {
            loadDefaultData(activity, tab, callback);
        } else {
            // Coroutine body: loads the tab's fragment and hands the result to the callback
            @DebugMetadata(c = "com.vellafen.openlib.ui.container.tab.TabContainerViewModel$loadData$1", f = "TabContainerViewModel.kt", l = 45, m = "invokeSuspend")
            final class LoadDataBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * Resume point of the coroutine: 0 before the first run, 1 once loadDataSync has
                 * suspended; any other value reaches the IllegalStateException below.
                 */
                public int label;

                public LoadDataBlock(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    Intrinsics.checkNotNullParameter(completion, ByteStringDecoder.decode(new byte[]{}, 199));
                    // The scope argument is ignored, since the body reads only the captured
                    // activity, tab and callback.
                    return (Continuation<Unit>) (Continuation) new LoadDataBlock(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 30));
                        }
                        // On resumption, result holds the value loadDataSync completed with, or a
                        // failure that is rethrown here.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        TabContainerViewModel viewModel = TabContainerViewModel.this;
                        FragmentActivity host = activity;
                        String tabName = tab;
                        // The label is set before the call so that, when loadDataSync later
                        // resumes this continuation, invokeSuspend goes straight to delivering the
                        // result instead of starting a second load.
                        this.label = 1;
                        result = viewModel.loadDataSync(host, tabName, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Resource resource = (Resource) result;
                    // Runs on the lifecycle scope's dispatcher, which is the main thread, so the
                    // callback may touch views.
                    callback.onResult(resource);
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((LoadDataBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // A null completion is accepted here because launch supplies its own completion when
            // it calls create to start the body.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataBlock(null));
        }
    }

    /**
     * Returns either a Resource or the COROUTINE_SUSPENDED marker; in the latter case the Resource
     * reaches the caller later through its continuation. An unknown tab, a null fragment and a
     * thrown failure each give an error Resource with its own fixed message.
     */
    public final Object loadDataSync(FragmentActivity activity, String tab, Continuation<? super Resource<Fragment>> completion) {
        // State holder for suspending and resuming this method
        @DebugMetadata(c = "com.vellafen.openlib.ui.container.tab.TabContainerViewModel", f = "TabContainerViewModel.kt", l = 88, m = "loadDataSync")
        final class LoadDataSyncContinuation extends ContinuationImpl {
            /**
             * result holds the value awaitFirst resumed with; label holds the resume point, and
             * its sign bit marks a re-entry rather than a fresh call.
             */
            public Object result;
            public int label;

            public LoadDataSyncContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit flags re-entry; activity and tab are passed as null because
                // the label-1 branch never reads them.
                label |= 0x80000000;
                return TabContainerViewModel.this.loadDataSync(null, null, this);
            }
        }
        LoadDataSyncContinuation continuation;
        resume: {
            // Reuse the continuation when this call is a resumption
            if ((Object) completion instanceof LoadDataSyncContinuation) {
                continuation = (LoadDataSyncContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new LoadDataSyncContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        Resource resource;
        done: {
            Resource.Companion companion;
            String message;
            failed: {
                Throwable error;
                caught: {
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 74));
                        }
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable e) {
                            error = e;
                            break caught;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        TabFragmentHelper helper = TabFragmentHelper.INSTANCE;
                        // A null lookup ends the call with an error Resource without creating or
                        // awaiting anything.
                        TabConfig.TabItem tabConfig = helper.getTab(tab);
                        if (tabConfig == null) {
                            companion = Resource.Companion;
                            message = ByteStringDecoder.decode(new byte[]{}, 67);
                            break failed;
                        }
                        // In Kotlin's default-argument bridge, mask 4 sets bit 2, so the false
                        // passed as the third argument is replaced by that parameter's default.
                        Observable source = TabFragmentHelper.createFragment$default(helper,
                                activity, tabConfig, false, 4, null);
                        try {
                            // The label must be 1 before awaiting, so that resumption lands in the
                            // branch that only checks the result.
                            continuation.label = 1;
                            // awaitFirst takes only the first emission; an error or completion
                            // without items is thrown and caught below.
                            result = RxAwaitKt.awaitFirst(source, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break caught;
                        }
                    }
                    try {
                        // The cast sits inside the try, so a wrong element type also ends in the
                        // shared error path.
                        Fragment fragment = (Fragment) result;
                        if (fragment != null) {
                            resource = Resource.Companion.success(fragment);
                            break done;
                        }
                        resource = Resource.Companion.error$default(Resource.Companion, 0,
                                StringDecoder.decode(new byte[]{}, 237), 1, null);
                        break done;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Failures from throwOnFailure, awaitFirst or the cast all arrive here. They are
                // printed to standard error and turned into an error Resource with a fixed
                // message.
                error.printStackTrace();
                companion = Resource.Companion;
                message = ByteStringDecoder.decode(new byte[]{}, 109);
            }
            // Shared by both failure paths. error$default with mask 1 uses the default for the
            // first parameter, so the 0 passed is not used.
            resource = Resource.Companion.error$default(companion, 0, message, 1, null);
        }
        return resource == null
                ? Resource.Companion.error$default(Resource.Companion, 0,
                ByteStringDecoder.decode(new byte[]{}, 80), 1, null) : resource;
    }

    /**
     * Builds the fragment on the calling thread from the shared DefaultFragmentProvider instance
     * and reports it at once; activity and tab are not read.
     */
    public final void loadDefaultData(FragmentActivity activity, String tab, Callback2<Resource<Fragment>> callback) {
        Fragment fragment = DefaultFragmentProvider.Companion.getInstance()
                .createFragment(0,
                ByteStringDecoder.decode(new byte[]{}, 71));
        callback.onResult(fragment != null ? Resource.Companion.success(fragment)
                : Resource.Companion.error$default(Resource.Companion, 0,
                StringDecoder.decode(new byte[]{}, 139), 1, null));
    }

    public static final class Companion {}
}
