package app.phrase.factory;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.strings.StringDecoder2;

public final class PhraseViewModelFactory implements o0oo00O.o000o000 {

    // Only PhraseViewModel (or one of its supertypes) can be requested from this factory.
    @Override
    public <T extends oo0O0> T oO0O0ooO(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(PhraseViewModel.class)) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 135));
        }
        return (T) new PhraseViewModel();
    }
}
