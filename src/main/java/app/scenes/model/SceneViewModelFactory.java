/*
 * Gives the lifecycle ViewModelProvider new ScenesViewModel instances and throws
 * IllegalArgumentException for any other requested class.
 */
package app.scenes.model;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.strings.codec.ByteStringDecoder;

/**
 * 简单创建
 */
public final class SceneViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also matches supertypes of ScenesViewModel, such as ViewModel itself, so the cast to T
        // stays valid.
        if (modelClass.isAssignableFrom(ScenesViewModel.class)) {
            return (T) (new ScenesViewModel());
        } else {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 135));
        }
    }
}
