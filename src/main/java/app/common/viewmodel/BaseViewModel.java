/*
 * ViewModel base that gives subclasses a MutableLiveData of message strings and a context taken
 * from AppContextHolder on each call; onCleared adds nothing.
 */
package app.common.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.AppContextHolder;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<String> messageEvent = new MutableLiveData<>();

    public final MutableLiveData<String> getMessageEvent() {
        return messageEvent;
    }

    public final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
