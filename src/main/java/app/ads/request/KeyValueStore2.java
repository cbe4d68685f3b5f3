/*
 * KeyValueStore backed by SharedPreferences, which are obtained lazily from StoreProvider on first
 * use. Reads return null for a missing key, read errors become NoSuchElementException carrying the
 * key, and write errors are dropped.
 */
package app.ads.request;

import java.util.NoSuchElementException;

import app.strings.StringDecoder2;
import android.content.SharedPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class KeyValueStore2 implements KeyValueStore {

    public final Lazy storeHolder =
        LazyKt.lazy(StoreProvider.INSTANCE);

    public final SharedPreferences getStore() {
        return (SharedPreferences) storeHolder.getValue();
    }

    @Override
    public String getString(String key) {
        try {
            // A non-string value stored under this key makes SharedPreferences throw
            // ClassCastException, which the catch below turns into NoSuchElementException.
            String result = getStore().getString(key, null);
            return result;
        } catch (Exception e) {
            throw new NoSuchElementException(StringDecoder2.decode(new byte[]{}, 198) + key);
        }
    }

    @Override
    public void putString(String key, String value) {
        try {
            // apply() persists asynchronously, so a later disk write failure is not reported
            // through this catch.
            getStore().edit().putString(key, value).apply();
        } catch (Exception e) {
            // 写入失败时忽略
        }
    }
}
