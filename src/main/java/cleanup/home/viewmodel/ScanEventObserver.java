package cleanup.home.viewmodel;

import app.ui.cache.PageStore;
import app.ui.items.Item;
import app.strings.TextDecoder;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

/**
 * Adds each item reported by the junk scan to the {@link PageStore}.
 *
 * @param <T> the type variable
 */
@SuppressWarnings("ConstantConditions")
public final class ScanEventObserver<T> implements oO0oOOo0_2<Item> {
    public static final ScanEventObserver INSTANCE = new ScanEventObserver<Object>();

    @Override
    public final void O0OO(Item item) {
        PageStore pageStore = PageStore.Companion.getInstance();
        o00O0oo0_2.oO0oOOo0(item, TextDecoder.decode(new byte[]{}, 163));
        pageStore.addItem(item);
    }
}
