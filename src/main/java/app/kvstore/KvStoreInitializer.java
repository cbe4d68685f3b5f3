package app.kvstore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the KvStore the first time its lazy holder is read.
public final class KvStoreInitializer extends Lambda<KvStore> implements Function0<KvStore> {
    public static final KvStoreInitializer INSTANCE = new KvStoreInitializer();

    public KvStoreInitializer() {
        super(0);
    }

    @Override
    public final KvStore invoke() {
        return new KvStore(null);
    }
}
