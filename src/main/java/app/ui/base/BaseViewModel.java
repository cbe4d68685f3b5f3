/*
 * Runs coroutine work in viewModelScope and reports its progress through a LiveData of UiEvent.
 * launchSafe wraps a suspend block in LaunchBlock, which posts a start event, runs the block, then
 * posts a finish event. If the block throws, it calls the optional error callback and posts an
 * ErrorEvent instead. launchSafeDefault fills in defaults from a bit mask before calling
 * launchSafe. RxJava subscriptions passed to sendEvent share one CompositeDisposable, which
 * onCleared disposes.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.util.Log;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    // 统一管理的订阅,ViewModel 清理时释放
    public final CompositeDisposable disposables = new CompositeDisposable();

    // 状态管理
    public final MutableLiveData<UiEvent> state = new MutableLiveData<>();

    @Override
    public void onCleared() {
        super.onCleared();
        Log.i(getClass().getSimpleName(), ByteStringDecoder.decode(new byte[]{}, 223));
        disposables.dispose();
    }

    /**
     * Null is ignored; everything added here is disposed together when the view model is cleared.
     */
    public final void sendEvent(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public final MutableLiveData<UiEvent> getState() {
        return state;
    }

    /**
     * Bit 1 of i selects EmptyCoroutineContext for context and bit 2 a null error callback, so i =
     * 3 keeps only block; a non-null obj is rejected.
     */
    public static void launchSafeDefault(
            BaseViewModel baseViewModel, CoroutineContext context, Function1 error, Function2 block, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 34));
        } else {
            if ((i & 1) != 0) {
                context = EmptyCoroutineContext.INSTANCE;
            }
            if ((i & 2) != 0) {
                error = null;
            }
            baseViewModel.launchSafe(context, error, block);
        }
    }

    public final Job launch(final Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        // The coroutine's own scope is dropped, so block receives only the continuation; the
        // returned Job can cancel the work.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
    }

    public final void launchSafe(CoroutineContext context, Function1<? super Exception, Unit> error,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 166));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, 60));
        // This LaunchBlock, with no completion, serves as a template; the coroutine machinery
        // calls create to build the running instance that holds the scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), context, CoroutineStart.DEFAULT, new LaunchBlock(block, error, null));
    }

    @DebugMetadata(c = "com.mc.cpyr.lib_common.base.BaseViewModel$launch$1", f = "BaseViewModel.kt", l = 62, m = "invokeSuspend")
    final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {

        private final Function2 block;
        private final Function1 error;
        public Object scope;
        public int label;

        LaunchBlock(Function2 block, Function1 error, Continuation completion) {
            super(2, completion);
            this.block = block;
            this.error = error;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, ByteStringDecoder.decode(new byte[]{}, 184));

            LaunchBlock launchBlock = new LaunchBlock(block, error, completion);
            launchBlock.scope = obj;
            return (Continuation<Unit>) (Continuation) launchBlock;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // State machine: label 0 is the first entry and label 1 is a resumption after the
            // block suspended; any other label is invalid.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            CoroutineScope scope = null;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                scope = (CoroutineScope) this.scope;
            } else if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 120));
            }
            try {
                // On resumption the block's outcome arrives in result, and throwOnFailure rethrows
                // a failure so the catch below treats it like a synchronous throw.
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    // postValue lets the event be sent from whatever thread the context runs on.
                    // label is set before the call so that a suspension resumes into the label 1
                    // path.
                    getState().postValue(LayoutIds.instance);
                    this.label = 1;
                    if (block.invoke(scope, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached only after the block completes without an exception, whether at once or
                // after resuming.
                getState().postValue(LoadingEvent.instance);
            } catch (Exception e) {
                if (error != null) {
                    error.invoke(e);
                }
                // The error callback also sees cancellations, but they post no ErrorEvent; the
                // message passed on may be null.
                if (!(e instanceof CancellationException)) {
                    getState().postValue(new ErrorEvent(e.getMessage()));
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((LaunchBlock) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
