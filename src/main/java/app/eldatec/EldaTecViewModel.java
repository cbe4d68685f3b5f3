/*
 * Drives a percentage from 0 to 100 on the main thread in timed steps and then reports completion
 * through a callback. The shared handler holds the pending step, so starting a new run or clearing
 * the model stops the old one.
 */
package app.eldatec;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.core.module.callback.Callback2;
import app.ui.base.binding.BaseViewModel;

public final class EldaTecViewModel extends BaseViewModel {
    public final MutableLiveData<Float> taskLiveData = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final MutableLiveData<Float> getTaskLiveData() {
        return taskLiveData;
    }

    // Raises the boost percentage from 0 to 100 in steps of 5 every 100 ms, then answers true.
    public final void getScenes(final Callback2<Boolean> callback) {
        // Drops any run still in progress, so two runs never add steps to the same value.
        handler.removeCallbacksAndMessages(null);
        taskLiveData.setValue(0f);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: from 95 the next step gives 100, which ends the run; the full 20 steps
                // take about 2 seconds.
                float next = Math.min(100f, taskLiveData.getValue() + 5f);
                taskLiveData.setValue(next);
                if (next < 100f) {
                    handler.postDelayed(this, 100L);
                } else {
                    callback.onResult(Boolean.TRUE);
                }
            }
        }, 100L);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes pending steps, so the callback never fires after the model is cleared.
        handler.removeCallbacksAndMessages(null);
    }
}
