package app.ui.emptyscreen;

import O0OO00.oO00ooo0.o0oo0;

import app.strings.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the current layout state; an update only replaces a missing or unset value.
 */
public final class ToastStateHolder {

    public static o0oo0<LayoutIds> state;

    public static final ToastStateHolder INSTANCE;
    static {
        INSTANCE = new ToastStateHolder();
        state = new o0oo0();
    }

    public final o0oo0<LayoutIds> getState() {
        return state;
    }

    public final void initState() {
        state.o0oOOOoo(LayoutIds.NONE);
    }

    public final void updateState(LayoutIds param) {
        Intrinsics.checkNotNullParameter(param, ByteStringDecoder.decode(new byte[]{}, 164));
        if ((state.oO0oOOo0() == null) || state.oO0oOOo0() == LayoutIds.NONE) {
            state.o0oOOOoo(param);
        }
    }

}
