/*
 * Builds the primary CacheRefresher on demand, combining the primary interval policy, the primary
 * key names and a logger whose tag comes from IndexedStringDecoder.
 */
package app.cache.primary;

import app.cache.refresh.CacheRefresher;
import app.logging.Logger;
import app.util.text.codec.bytes.IndexedStringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryPolicyFactory extends Lambda<CacheRefresher> implements Function0<CacheRefresher> {
    public static final PrimaryPolicyFactory INSTANCE = new PrimaryPolicyFactory();

    public PrimaryPolicyFactory() {
        super(0);
    }

    @Override
    public final CacheRefresher invoke() {
        // Every invoke creates a new refresher, but SyncSettings hands INSTANCE to a lazy
        // delegate, so in practice this runs once.
        CacheRefresher refresher = new CacheRefresher(new SyncSettings.PrimaryPolicy(), new SyncSettings.PrimaryNames(), Logger.forTag(IndexedStringDecoder.decode(new byte[0], 140)));
        return refresher;
    }
}
