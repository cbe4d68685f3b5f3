package app.data.model;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctList<T> extends MutableLiveData<T> {
    // Ignores updates equal to the current value.
    @Override
    public void setValue(T t) {
        if (Intrinsics.areEqual(t, getValue())) {
            return;
        }
        super.setValue(t);
    }
}
