package app.init;

import app.fragment.factory2.DeviceChecks;
import app.fragment.factory2.MainReceiver;
import com.app.core.lock.receiver.state.StateManager;
import com.app.core.route.holder.callback.ConsentCallback;

public final class PrivacyListener implements ConsentCallback {
    @Override
    public void onConsent(boolean result) {
        if (result) {
            MainReceiver.getInstance().onAfterAction();
        } else {
            StateManager.INSTANCE.clearAll();
            if (DeviceChecks.isFlagEnabledInConfig()) {
                MainReceiver.getInstance().runThrottled();
            }
        }
    }
}
