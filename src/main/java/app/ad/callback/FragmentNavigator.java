package app.ad.callback;

import androidx.lifecycle.MutableLiveData;

import app.ad.model.PayResult;
import app.ads.host.DispatchResult;

public abstract class FragmentNavigator extends OptCallback {
    public final MutableLiveData<DispatchResult> state = new MutableLiveData<>();
    public String message = "";

    public abstract void onFailure(PayResult payResult);

    public String getTag() {
        return getClass().getSimpleName();
    }

    public final String getMessage() {
        return message;
    }

    // Keeps the state for observers and hands it, once per kind, to onResult on the main thread.
    public final void applyState(DispatchResult result, String message) {
        this.message = message;
        state.postValue(result);
        show(result, message);
    }

    public static void setState$default(FragmentNavigator navigator, DispatchResult result, String message, int mask, Object marker) {
        navigator.applyState(result, (mask & 2) != 0 ? "" : message);
    }

    public static void notifyFailure(FragmentNavigator navigator, PayResult payResult, int mask, Object marker) {
        navigator.onFailure((mask & 1) != 0 ? null : payResult);
    }
}
