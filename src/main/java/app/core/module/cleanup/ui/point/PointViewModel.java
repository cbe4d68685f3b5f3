/*
 * Fetches check items from the repository inside the view model's coroutine scope and publishes
 * them to the items LiveData, whether the fetch answers at once or suspends and answers later
 * through a callback continuation.
 */
package app.core.module.cleanup.ui.point;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.data.model.TypeName;
import app.device.security.NetworkInfoRepository;
import app.ui.base.binding.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// The suggestion page's list: the system checks that still fail, from the check repository.
public final class PointViewModel extends BaseViewModel {
    public final NetworkInfoRepository repository = new NetworkInfoRepository();
    public final MutableLiveData<List<TypeName>> items = new MutableLiveData<>();

    public final MutableLiveData<List<TypeName>> getItems() {
        return items;
    }

    public final void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Receives the fetch's later answer when it suspends: a success is posted to items,
            // then the outer coroutine resumes with Unit, or with the failure so that it ends with
            // that error.
            Continuation<List<TypeName>> onItems = new Continuation<List<TypeName>>() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (!(result instanceof kotlin.Result.Failure)) {
                        items.postValue((List<TypeName>) result);
                    }
                    continuation.resumeWith(result instanceof kotlin.Result.Failure ? result : Unit.INSTANCE);
                }
            };
            Object result = repository.fetchNetworkInfo(onItems);
            // The suspension marker means onItems will deliver the list later; returning it here
            // ends this step without posting anything.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            // postValue can be called from any thread and delivers the list to observers on the
            // main thread.
            items.postValue((List<TypeName>) result);
            return Unit.INSTANCE;
        });
    }
}
