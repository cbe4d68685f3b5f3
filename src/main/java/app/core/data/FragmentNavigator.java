/*
 * Reads and writes string values in MMKV's default instance through lazy RxJava Singles, behind
 * one shared object reached directly or through Companion.get(). Nothing touches storage until a
 * returned Single is subscribed, and each subscription repeats the read or write.
 */
package app.core.data;

import app.platform.remote.api.resource.service.ResourceInfo;

import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.core.Single;

public final class FragmentNavigator {

    public static final FragmentNavigator instance = new FragmentNavigator();
    public static final Companion Companion = new Companion();

    private final Store store = new Store();

    public final Store getStore() {
        return store;
    }

    public final Single<String> requestString(String key) {
        return store.get(key);
    }

    // A resource is the value stored under its group's key and its name.
    public final Single<ResourceInfo> requestResource(String group, String name) {
        // The key is plain concatenation with no separator, so group "theme" and name "Dark" read
        // the key "themeDark".
        return store.get(group + name).map(value -> new ResourceInfo(name, value));
    }

    public static final class Companion {
        public final FragmentNavigator get() {
            return instance;
        }
    }

    public static final class Store {

        public final Single<String> get(String key) {
            // A missing key yields the empty-string default.
            return Single.fromCallable(() -> MMKV.defaultMMKV().decodeString(key, ""));
        }

        public final Single<WriteResult> put(String key, String json) {
            return Single.fromCallable(() -> new WriteResult(key, MMKV.defaultMMKV().encode(key, json)));
        }
    }
}
