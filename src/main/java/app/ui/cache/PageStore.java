/*
 * Holds one shared, observable batch of items for the UI: a single PageStore is created lazily
 * through PageStoreFactory and reached through the Companion, and its pages LiveData starts out
 * holding a default ItemBatch. Each mutator reads the current batch, changes that object in place
 * and then republishes it. Observers are therefore normally handed the same batch instance again
 * rather than a copy.
 */
package app.ui.cache;

import androidx.lifecycle.MutableLiveData;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.data.model.ItemBatch;
import app.ui.items.Item;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageStore {
    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's default lazy is synchronized, so PageStoreFactory.invoke runs on the first getValue
     * and every later call returns that same store.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(PageStoreFactory.INSTANCE);

    public final MutableLiveData<ItemBatch> pages = new MutableLiveData<>(new ItemBatch(0, null, 0L, 7, null));

    static {
        StringCipher.decrypt(new byte[]{}, 251);
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final MutableLiveData<ItemBatch> getPages() {
        return pages;
    }

    /**
     * Uses setValue, so it must be called on the main thread, and observers are notified
     * synchronously with the batch whose count was just changed.
     */
    public final void setCurrentPage(int count) {
        ItemBatch batch = getCurrentPage();
        batch.setCount(count);
        pages.setValue(batch);
    }

    /**
     * Falls back to a new default batch when the LiveData holds null, for example after
     * getPages().setValue(null); that fallback is not stored until a mutator publishes it.
     */
    public final ItemBatch getCurrentPage() {
        ItemBatch batch = pages.getValue();
        return batch != null ? batch : new ItemBatch(0, null, 0L, 7, null);
    }

    /**
     * Unlike the other mutators this uses postValue, so it may be called off the main thread. The
     * item is added to the batch at once, but observers hear of it only when the posted value is
     * dispatched on the main thread.
     */
    public final void addItem(Item item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 90));
        ItemBatch batch = getCurrentPage();
        batch.addItem(item);
        pages.postValue(batch);
    }

    /**
     * Empties the batch in place and republishes it synchronously through setValue, so it also
     * needs the main thread.
     */
    public final void clear() {
        ItemBatch batch = getCurrentPage();
        batch.clear();
        pages.setValue(batch);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PageStore getStore() {
            return getInstance();
        }

        /**
         * getStore and getInstance both resolve to the one lazily created store.
         */
        public final PageStore getInstance() {
            return (PageStore) getInstanceLazy().getValue();
        }
    }
}
