/*
 * Builds JunkDetailViewModel for ViewModelProvider and rejects, with IllegalArgumentException
 * naming the class, any requested class it cannot supply.
 */
package com.app.module.cleanup.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class JunkDetailViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(JunkDetailViewModel.class)) {
            throw new IllegalArgumentException(modelClass.getName());
        }
        // The unchecked cast holds because the check above proved the requested class accepts a
        // JunkDetailViewModel.
        return (T) new JunkDetailViewModel();
    }
}
