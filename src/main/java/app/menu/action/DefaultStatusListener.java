package app.menu.action;

import app.cache.callback.LiveCallback;
import app.cache.table.entry.CacheAction;
import app.menu.log.MenuLog;
import app.menu.stats.MenuStats;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

public final class DefaultStatusListener<T> implements LiveCallback<CacheAction> {
    public static final DefaultStatusListener INSTANCE = new DefaultStatusListener<>();

    @Override
    public final void onResult(CacheAction data) {
        MenuLog.d(AltStringDecoder.decode(new byte[]{}, 236),
                StringDecoder.decode(new byte[]{}, 91) + data);
        if (data != null) {
            switch (data) {
                case SHOWN:
                    MenuStats.INSTANCE.trackStatusShown();
                    break;
                default:
                    break;
            }
        }
    }
}
