package app.ads.request;

import java.util.NoSuchElementException;

import app.strings.StringDecoder2;
import core.storage.kv.Storage;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class KeyValueStore2 implements KeyValueStore {

    public final Lazy storeHolder =
        LazyKt.lazy(StoreProvider.INSTANCE);

    public final Storage.Store getStore() {
        return (Storage.Store) storeHolder.getValue();
    }

    @Override
    public String getString(String key) {
        try {
            String result = (String) getStore().lookup(key).read();
            return result;
        } catch (Exception e) {
            throw new NoSuchElementException(StringDecoder2.decode(new byte[]{}, 198) + key);
        }
    }

    @Override
    public void putString(String key, String value) {
        try {
            getStore().put(key, value).apply();
        } catch (Exception e) {
            // 写入失败时忽略
        }
    }
}
