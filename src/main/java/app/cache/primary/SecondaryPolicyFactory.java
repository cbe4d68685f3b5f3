/*
 * Builds the secondary CacheRefresher on demand from the secondary interval policy, the secondary
 * key names and a tagged logger, in the same shape as the primary factory.
 */
package app.cache.primary;

import app.cache.refresh.CacheRefresher;
import app.logging.Logger;
import app.util.text.codec.bytes.IndexedStringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryPolicyFactory extends Lambda<CacheRefresher> implements Function0<CacheRefresher> {
    public static final SecondaryPolicyFactory INSTANCE = new SecondaryPolicyFactory();

    public SecondaryPolicyFactory() {
        super(0);
    }

    @Override
    public final CacheRefresher invoke() {
        // The logger tag uses a different decoder index than the primary factory. SyncSettings
        // calls this once, through its lazy delegate.
        CacheRefresher refresher = new CacheRefresher(new SyncSettings.SecondaryPolicy(), new SyncSettings.SecondaryNames(), Logger.forTag(IndexedStringDecoder.decode(new byte[0], 45)));
        return refresher;
    }
}
