package app.config.online;

import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;
import oo.oO0O0ooO.oO0O0ooO.O0OO.O0OO;
import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

public final class ErrorLogConsumer<T> implements oO0oOOo0_2<O0OO> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public final void O0OO(O0OO disposable) {
        EventDispatcher.INSTANCE.log(StringDecoder.xorDecode(new byte[]{}, 235));
    }
}
