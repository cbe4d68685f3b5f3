/*
 * A ViewModelProvider factory that can build only CacheViewModel and rejects every other requested
 * class with an exception.
 */
package app.cache.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CacheViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, StringDecoder.decode(new byte[]{}, 167));
        // The check passes for CacheViewModel and for any of its supertypes. A request for
        // ViewModel.class, for example, also receives a new CacheViewModel.
        if (modelClass.isAssignableFrom(CacheViewModel.class)) {
            return (T) new CacheViewModel();
        } else {
            // Any unrelated view model class ends here.
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 99));
        }
    }

}
