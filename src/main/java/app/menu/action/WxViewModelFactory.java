/*
 * Supplies the ViewModelProvider with an ItemActionController backed by a new TabRepository, and
 * rejects other requested classes.
 */
package app.menu.action;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.config.tabs.TabRepository;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class WxViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, ByteStringDecoder.decode(new byte[]{}, 80));
        // isAssignableFrom accepts ItemActionController or any of its supertypes, so asking for
        // ViewModel.class also yields a controller; anything else throws.
        if (cls.isAssignableFrom(ItemActionController.class)) {
            return (T) new ItemActionController(new TabRepository());
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 129));
    }
}
