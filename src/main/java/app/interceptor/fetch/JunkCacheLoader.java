package app.interceptor.fetch;

import com.vellafen.cleancore.db.JunkDatabase;

import java.util.List;

import app.storage.paths.model.CacheRecord;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;

public final class JunkCacheLoader implements Interceptor2 {

    static {
        // Decodes an obfuscated string at class load; the result is not used.
        StringDecoder2.decode(new byte[]{}, 42);
    }

    public final void logJunkCount() {
        try {
            List<CacheRecord> all = JunkDatabase.factory.getDatabase().getJunkDao().loadAll();
            Logger.log(StringDecoder2.decode(new byte[]{}, 184) +
                    StringDecoder2.decode(new byte[]{}, 203) +
                    (all != null ? Integer.valueOf(all.size()) : (Integer) null));
        } catch (Exception e) {
            Logger.log(StringDecoder2.decode(new byte[]{}, 66) +
                    StringDecoder.decode(new byte[]{}, 126) +
                    e.getMessage());
        }
    }

    @Override
    public void intercept(Interceptor2.Chain chain) {
        if (!chain.getOrigin().isSelected()) {
            return;
        }
        logJunkCount();
    }

    public static final class Companion {
    }
}
