/*
 * Logs each cache action result it receives and counts SHOWN results in menu stats. The shared
 * INSTANCE is the status callback that every ItemActionController hands out.
 */
package app.menu.action;

import app.core.module.callback.Callback2;
import app.cache.table.entry.CacheAction;
import app.logging.Logger;
import app.menu.stats.MenuStats;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

public final class DefaultStatusListener<T> implements Callback2<CacheAction> {
    public static final DefaultStatusListener INSTANCE = new DefaultStatusListener<>();

    @Override
    public final void onResult(CacheAction data) {
        Logger.log(AltStringDecoder.decode(new byte[]{}, 236),
                StringDecoder.decode(new byte[]{}, 91) + data);
        // A null result is still logged above, where the concatenation prints null, but it is not
        // counted anywhere.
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
