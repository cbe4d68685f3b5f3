/*
 * Keeps a shared map from prefix keys to string values and answers lookups by prefix through a
 * callback. One instance is created lazily by ConfigStoreInitializer and reached through the
 * companion's getInstance. putEntry writes under the instance lock and logs the whole map.
 * findByPrefix scans the keys in HashMap order and hands the first matching value, or an empty
 * string, to the callback.
 */
package app.ui.config2;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import java.util.HashMap;

import app.logging.Logger;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConfigStore {
    public static final Companion companion = new Companion(null);
    /**
     * SYNCHRONIZED mode makes the initializer run at most once, even when several threads reach
     * the value together.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigStoreInitializer.INSTANCE);
    public final HashMap<String, String> entries = new HashMap();

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Returns the shared lazy instance rather than this, so chained calls made on another instance
     * go to the shared one.
     */
    public final synchronized ConfigStore putEntry(String filter, String ruleRaw) {
        Intrinsics.checkNotNullParameter(filter, StringDecoder.decode(new byte[]{}, 200));
        Intrinsics.checkNotNullParameter(ruleRaw, StringDecoder.decode(new byte[]{}, 133));
        this.entries.put(filter, ruleRaw);
        Companion.getLogger(companion).debug(StringDecoder.decode(new byte[]{}, 219) + this.entries);
        return ConfigStore.companion.getInstance();
    }

    /**
     * Passes the value stored under a key that {@code req} starts with to {@code callback},
     * or an empty string if there is none.
     */
    public final void findByPrefix(String req, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(req, ByteStringDecoder.decode(new byte[]{}, 245));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 162));
        for (String key : this.entries.keySet()) {
            Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(new byte[]{}, 54));
            // The key must match the start of req with case counted. If the keys "/a" and "/api"
            // both match "/api/x", the one met first in HashMap order wins, not the longer one.
            if (StringsKt.startsWith(req, key, false)) {
                String binaryRule = (String) this.entries.get(key);
                if (binaryRule == null) {
                    binaryRule = "";
                }
                Intrinsics.checkNotNullExpressionValue(binaryRule, StringDecoder.decode(new byte[]{}, 23));
                // An empty value ends the search at once, even if a later key would match, and
                // falls through to the warning and an empty callback value.
                if (binaryRule.length() == 0) {
                    break;
                }
                Companion.getLogger(companion).debug(req + StringDecoder.decode(new byte[]{}, 197) + binaryRule);
                callback.invoke(binaryRule);
                return;
            }
        }
        Companion.getLogger(companion).warn(req + ByteStringDecoder.decode(new byte[]{}, 189));
        callback.invoke("");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Logger.Tagged createLogger() {
            Logger.Tagged logger = Logger.getLogger(ByteStringDecoder.decode(new byte[]{}, 151));
            Intrinsics.checkNotNullExpressionValue(logger, StringDecoder.decode(new byte[]{}, 67));
            return logger;
        }

        /**
         * Builds a new tagged logger on each call instead of caching one.
         */
        public static final Logger.Tagged getLogger(Companion ref) {
            return ref.createLogger();
        }

        public final ConfigStore getInstance() {
            return (ConfigStore) ConfigStore.lazyInstance.getValue();
        }
    }
}
