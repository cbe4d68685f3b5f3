package app.base.common.lib.arch.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<String> messageEvent = new MutableLiveData<>();

    public final MutableLiveData<String> getMessageEvent() {
        return messageEvent;
    }
}
