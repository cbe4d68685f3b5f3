package app.ads.request;

import core.storage.kv.Storage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<Storage.Store> implements Function0<Storage.Store> {
    public static final StoreProvider INSTANCE = new StoreProvider();

    public StoreProvider() {
        super(0);
    }

    @Override
    public final Storage.Store invoke() {
        return Storage.Companion.defaultStore();
    }
}
