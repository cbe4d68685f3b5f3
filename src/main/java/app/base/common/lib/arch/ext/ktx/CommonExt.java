/*
 * Sends the string through postValue, so any thread may call it; rapid posts keep only the last.
 */
package app.base.common.lib.arch.ext.ktx;

import androidx.lifecycle.MutableLiveData;

public final class CommonExt {
    private CommonExt() {
    }

    public static void postMessage(MutableLiveData<String> event, String message) {
        event.postValue(message);
    }
}
