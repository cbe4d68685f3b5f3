/*
 * Creates NewsMultiViewModel instances for a ViewModelProvider, each with its own new
 * ServiceRepository.
 */
package app.news.multi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.client.ServiceRepository;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class NewsMultiViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, StringDecoder2.decode(new byte[]{}, 203));
        // Accepts NewsMultiViewModel or any type it extends, such as ViewModel itself; any other
        // class leads to the IllegalArgumentException below.
        if (cls.isAssignableFrom(NewsMultiViewModel.class)) {
            // The unchecked cast holds because the check above guarantees that T is a supertype of
            // NewsMultiViewModel.
            return (T) new NewsMultiViewModel(new ServiceRepository());
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 186));
    }
}
