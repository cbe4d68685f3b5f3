/*
 * Supplies CoolDownViewModel instances to the ViewModelProvider and builds a new one on each
 * create call.
 */
package app.cooldown.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CoolDownViewModelFactory implements ViewModelProvider.Factory {


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, ByteStringDecoder.decode(new byte[]{}, 50));
        // The check passes for CoolDownViewModel itself or any of its supertypes, such as
        // ViewModel. Every other class is rejected with an IllegalArgumentException.
        if (!modelClass.isAssignableFrom(CoolDownViewModel.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 246));
        }
        return (T) new CoolDownViewModel();
    }
}
