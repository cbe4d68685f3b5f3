package app.award.ui.dialog;

import analytics.throttle.EventDispatcher;
import app.cache.table.entry.CacheAction;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;
import oOO0o0OO.OO0Oo.o00OoOOo;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.oOOO000O_2;

/**
 * 内容加载状态回调，特定状态时上报事件
 **/
public final class StateChangeHandler extends oOO0o0OO_2 implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
    public static final StateChangeHandler INSTANCE = new StateChangeHandler();

    public StateChangeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handleEvent((CacheAction) obj);
        return oO0o000O.oO0O0ooO;
    }

    public final void handleEvent(CacheAction cacheAction) {
        switch (cacheAction) {
            case LOADED:
                EventDispatcher.dispatch(AltStringDecoder.decode(new byte[]{}, 6), o00OoOOo.o000o000(oOOO000O_2.oO0O0ooO(StringDecoder.decode(new byte[]{}, 103), AltStringDecoder.decode(new byte[]{}, 87))));
                break;
            default:
                break;
        }
    }
}
