package com.core.framework.android.arch.livedata;

import androidx.lifecycle.MutableLiveData;

public final class StateLiveData<T> extends MutableLiveData<DataState<T>> {

    public final DataState<T> getConfigData() {
        // This is null until a state has been set.
        return getValue();
    }
}
