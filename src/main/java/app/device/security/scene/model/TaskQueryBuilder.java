/*
 * Holds the current Wi-Fi connection details in a LiveData that is shared through one static
 * instance. refresh starts a coroutine that asks the Wi-Fi data source for its connection info,
 * suspending if it must, and posts the result to config. Overlapping refreshes are not cancelled,
 * and each one posts when it finishes.
 */
package app.device.security.scene.model;

import androidx.lifecycle.MutableLiveData;

import app.scene.model.ConnectionInfo;
import app.wifi.data.impl.WifiDataImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TaskQueryBuilder {
    public static final Companion Companion = new Companion();
    public static final TaskQueryBuilder instance = new TaskQueryBuilder();

    public final MutableLiveData<ConnectionInfo> config = new MutableLiveData<>();

    public final MutableLiveData<ConnectionInfo> getConfig() {
        return config;
    }

    public final void refresh() {
        // GlobalScope ties the work to no lifecycle, so it keeps running after the caller goes
        // away; with no dispatcher given, it runs on a background dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(null));
    }

    public static final class Companion {
        public final TaskQueryBuilder getInstance() {
            return instance;
        }
    }

    final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        RefreshCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RefreshCoroutine(continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((RefreshCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // label 0 is the first entry; label 1 means getConnectInfo suspended and this call is
            // the resume, carrying its value in result.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension takes the else branch instead
                // of calling again.
                label = 1;
                result = WifiDataImpl.Companion.getInstance().getConnectInfo(this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            // postValue, not setValue, because the coroutine is not on the main thread.
            config.postValue((ConnectionInfo) result);
            return Unit.INSTANCE;
        }
    }
}
