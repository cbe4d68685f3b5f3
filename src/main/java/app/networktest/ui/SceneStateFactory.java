/*
 * Hands NetworkTestViewModel instances to the lifecycle ViewModelProvider and rejects any other
 * requested class with an IllegalArgumentException.
 */
package app.networktest.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.codec.ByteStringDecoder;

public final class SceneStateFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for NetworkTestViewModel or any of its supertypes, so the unchecked cast to T
        // holds.
        if (modelClass.isAssignableFrom(NetworkTestViewModel.class)) {
            return (T) (new NetworkTestViewModel());
        } else {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 143));
        }
    }
}
