/*
 * Lets a ViewModelProvider create JunkViewModel instances and throws for any requested class that
 * a JunkViewModel cannot be assigned to.
 */
package app.junk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmViewModelFactory implements ViewModelProvider.Factory {


    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        Intrinsics.checkNotNullParameter(aClass, StringDecoder2
                .decode(new byte[]{}, 17));
        // Only JunkViewModel can be created by this factory
        if (!(aClass.isAssignableFrom(JunkViewModel.class))) {
            throw new IllegalArgumentException(StringDecoder2
                    .decode(new byte[]{}, 39));
        }
        // The check also accepts supertypes such as ViewModel, and the unchecked cast holds for
        // each of them.
        return (T) new JunkViewModel();
    }


}
