package app.core.data;

import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.core.Single;

public final class FragmentNavigator {

    public static final FragmentNavigator instance = new FragmentNavigator();

    private final Store store = new Store();

    public final Store getStore() {
        return store;
    }

    public static final class Store {

        public final Single<String> get(String key) {
            return Single.fromCallable(() -> MMKV.defaultMMKV().decodeString(key, ""));
        }

        public final Single<WriteResult> put(String key, String json) {
            return Single.fromCallable(() -> new WriteResult(key, MMKV.defaultMMKV().encode(key, json)));
        }
    }
}
