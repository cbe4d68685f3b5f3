package app.cache;

import android.content.Context;

import app.base.AppContextHolder;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;

/**
 * 中文注释：CacheSetup 在 init 时通过 EventDispatcher 记录一条事件。
 * 英文注释：CacheSetup records a single event through EventDispatcher on init.
 */
public final class CacheSetup {

    public static final CacheSetup INSTANCE = new CacheSetup();

    public final void init() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 90));
    }

    private Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }
}
