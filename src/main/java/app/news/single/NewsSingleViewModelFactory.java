/*
 * Creates NewsSingleViewModel instances backed by a new ServiceRepository whenever
 * ViewModelProvider asks for one. A request for any class that NewsSingleViewModel cannot be
 * assigned to fails with an IllegalArgumentException instead of returning a model.
 */
package app.news.single;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.codec.ByteStringDecoder;
import app.network.client.ServiceRepository;

public final class NewsSingleViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NewsSingleViewModel.class)) {
            return (T) new NewsSingleViewModel(new ServiceRepository());
        } else {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 225));
        }
    }
}
