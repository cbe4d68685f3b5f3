package app.ui.config2;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import java.util.HashMap;

import app.lib.common.util.log.core.Logger;

import oOO0o0OO.o00oo0O0_2;
import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oO0oOOo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.ooooO00o.oO00ooo0_2;

public final class ConfigStore {
    public static final Companion companion = new Companion(null);
    public static final oO0oOOo0_2 lazyInstance = o0o0000o_2.oO0O0ooO(o00oo0O0_2.SYNCHRONIZED, ConfigStoreInitializer.INSTANCE);
    public final HashMap<String, String> entries = new HashMap();

    public static final oO0oOOo0_2 getLazyInstance() {
        return lazyInstance;
    }

    public final synchronized ConfigStore putEntry(String filter, String ruleRaw) {
        o00O0oo0_2.O0OO00(filter, app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 200));
        o00O0oo0_2.O0OO00(ruleRaw, app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 133));
        this.entries.put(filter, ruleRaw);
        Companion.getLogger(companion).debug(app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 219) + this.entries);
        return ConfigStore.companion.getInstance();
    }

    /**
     * Passes the value stored under a key that {@code req} starts with to {@code callback},
     * or an empty string if there is none.
     */
    public final void findByPrefix(String req, oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2<? super String, oO0o000O> callback) {
        o00O0oo0_2.O0OO00(req, app.secure.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 245));
        o00O0oo0_2.O0OO00(callback, app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 162));
        for (String key : this.entries.keySet()) {
            o00O0oo0_2.oO0oOOo0(key, app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 54));
            if (oO00ooo0_2.o0O0OOo(req, key, false, 2, (Object) null)) {
                String binaryRule = (String) this.entries.get(key);
                if (binaryRule == null) {
                    binaryRule = "";
                }
                o00O0oo0_2.oO0oOOo0(binaryRule, app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 23));
                if (binaryRule.length() == 0) {
                    break;
                }
                Companion.getLogger(companion).debug(req + app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 197) + binaryRule);
                callback.invoke(binaryRule);
                return;
            }
        }
        Companion.getLogger(companion).warn(req + app.secure.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 189));
        callback.invoke("");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 marker) {
            this();
        }

        public final Logger.Companion createLogger() {
            Logger.Companion logger = Logger.getLogger(app.secure.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 151));
            o00O0oo0_2.oO0oOOo0(logger, app.secure.strings.codec.impl.StringDecoder.decode(new byte[]{}, 67));
            return logger;
        }

        public static final Logger.Companion getLogger(Companion ref) {
            return ref.createLogger();
        }

        public final ConfigStore getInstance() {
            return (ConfigStore) ConfigStore.lazyInstance.getValue();
        }
    }
}
