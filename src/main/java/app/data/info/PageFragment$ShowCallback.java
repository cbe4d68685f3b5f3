/*
 * Adapts a (Fragment, Boolean) block to Kotlin's untyped Function2. invoke casts and unboxes both
 * arguments, invokeFragment rejects a null fragment, and the call then goes to the wrapped block.
 * PageFragment.showFragment hands it to LottieStepFragment.
 */
package app.data.info;

import androidx.fragment.app.Fragment;

import app.strings.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageFragment$ShowCallback extends Lambda implements Function2 {

    public final Function2 callback;

    public PageFragment$ShowCallback(Function2 block) {
        super(2);
        callback = block;
    }

    public final void invokeFragment(Fragment fragment, boolean isReady) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder2.xorDecode(new byte[]{}, 228));
        callback.invoke(fragment, isReady);
    }

    @Override
    public Object invoke(Object p1, Object b) {
        // A null Boolean fails on unboxing here, before the wrapped block runs.
        invokeFragment((Fragment) p1, ((Boolean) b).booleanValue());
        return Unit.INSTANCE;
    }
}
