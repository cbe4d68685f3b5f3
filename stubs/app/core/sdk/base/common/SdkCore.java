package app.core.sdk.base.common;

import java.util.ArrayList;
import java.util.List;

import app.remote.core.config.api.locator.ServiceLocator;
import app.remote.core.config.api.model.service.ConfigService;

// Stand-in for the ad SDK core: keeps the listeners the app registers and hands them the results the stand-in initializer reports; its start hands the app its config service (ServiceLocator).
public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    public ResultListener resultListener;
    public final List<Callback> callbacks = new ArrayList<>();
    public boolean started;

    public static SdkCore getInstance() {
        return instance;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void notifyStart() {
        started = true;
        ServiceLocator.INSTANCE.configService = new ConfigService();
    }

    public void notifyStop() {
        started = false;
    }

    public void postResult(ResultCallback type, ResultCode code) {
        ResultListener listener = resultListener;
        if (listener != null) {
            listener.onAdResult(type, code);
        }
    }

    public interface ResultListener {
        void onAdResult(ResultCallback type, ResultCode code);
    }

    public interface Callback {
        void onResult(String appId, String appName);
    }
}
