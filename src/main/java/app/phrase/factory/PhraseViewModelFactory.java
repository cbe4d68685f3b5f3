package app.phrase.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder2;

public final class PhraseViewModelFactory implements ViewModelProvider.Factory {

    // Only PhraseViewModel (or one of its supertypes) can be requested from this factory.
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(PhraseViewModel.class)) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 135));
        }
        return (T) new PhraseViewModel();
    }
}
