/*
 * Receives loading state changes as a one-argument function and dispatches an analytics event only
 * for COMPLETED; every other state is ignored.
 */
package app.award.ui.dialog;

import analytics.throttle.EventDispatcher;
import app.cache.table.entry.CacheAction;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 内容加载状态回调，特定状态时上报事件
 **/
public final class StateChangeHandler extends Lambda implements Function1 {
    /**
     * A single shared instance with no state, passed as the loader callback by the countdown
     * dialog.
     */
    public static final StateChangeHandler INSTANCE = new StateChangeHandler();

    public StateChangeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-CacheAction argument throws ClassCastException here, and a null makes the enum
        // switch throw NullPointerException.
        handleEvent((CacheAction) obj);
        return Unit.INSTANCE;
    }

    public final void handleEvent(CacheAction cacheAction) {
        switch (cacheAction) {
            case COMPLETED:
                EventDispatcher.dispatch(AltStringDecoder.decode(new byte[]{}, 6), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 103), AltStringDecoder.decode(new byte[]{}, 87))));
                break;
            default:
                break;
        }
    }
}
