/*
 * Holds three process-wide LiveData values. Every setter uses postValue, so it may be called from
 * any thread; the value reaches observers later on the main thread, and quick successive posts
 * keep only the last one.
 */
package app.config.helper;

import androidx.lifecycle.MutableLiveData;

public final class ConfigHelper {
    public static final ConfigHelper INSTANCE = new ConfigHelper();
    public final MutableLiveData<Boolean> adConfigLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mmConfigLoaded = new MutableLiveData<>();

    /**
     * Only posts loaded to adConfigLoaded; nothing is scheduled here.
     */
    public final void scheduleRefresh(boolean loaded) {
        adConfigLoaded.postValue(loaded);
    }

    public final MutableLiveData<Long> sessionStartedAt = new MutableLiveData<>();

    public final void startSession() {
        sessionStartedAt.postValue(System.currentTimeMillis());
    }

    public final void refresh(boolean loaded) {
        mmConfigLoaded.postValue(loaded);
    }
}
