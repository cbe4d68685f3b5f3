/*
 * Keeps one app-wide LiveData of LayoutIds. After initState resets it to NONE, the first update
 * with another value takes effect, and later updates are ignored until the next reset.
 */
package app.ui.emptyscreen;

import androidx.lifecycle.MutableLiveData;

import app.strings.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the current layout state; an update only replaces a missing or unset value.
 */
public final class ToastStateHolder {

    public static MutableLiveData<LayoutIds> state;

    public static final ToastStateHolder INSTANCE;
    static {
        INSTANCE = new ToastStateHolder();
        // The LiveData is created without a value, so getValue returns null until initState runs
        // or an update is made.
        state = new MutableLiveData();
    }

    public final MutableLiveData<LayoutIds> getState() {
        return state;
    }

    public final void initState() {
        state.setValue(LayoutIds.NONE);
    }

    public final void updateState(LayoutIds param) {
        Intrinsics.checkNotNullParameter(param, ByteStringDecoder.decode(new byte[]{}, 164));
        if ((state.getValue() == null) || state.getValue() == LayoutIds.NONE) {
            state.setValue(param);
        }
    }

}
