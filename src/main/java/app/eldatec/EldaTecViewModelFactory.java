/*
 * Builds an EldaTecViewModel for any requested class it can be assigned to, and throws with the
 * class name for every other class.
 */
package app.eldatec;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class EldaTecViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EldaTecViewModel.class)) {
            return (T) new EldaTecViewModel();
        }
        throw new IllegalArgumentException(modelClass.getName());
    }
}
