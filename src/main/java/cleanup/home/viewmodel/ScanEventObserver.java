package cleanup.home.viewmodel;

import app.ui.cache.PageStore;
import app.ui.items.Item;
import app.strings.TextDecoder;

import common.callback.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds each item reported by the junk scan to the {@link PageStore}.
 *
 * @param <T> the type variable
 */
@SuppressWarnings("ConstantConditions")
public final class ScanEventObserver<T> implements ItemCallback<Item> {
    public static final ScanEventObserver INSTANCE = new ScanEventObserver<Object>();

    @Override
    public final void accept(Item item) {
        PageStore pageStore = PageStore.Companion.getInstance();
        Intrinsics.checkNotNullExpressionValue(item, TextDecoder.decode(new byte[]{}, 163));
        pageStore.addItem(item);
    }
}
