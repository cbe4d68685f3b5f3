/*
 * ViewModelProvider factory that creates a CleanupViewModel wired to a new CleanupRepository built
 * over a new HomeDataRepositoryImpl, and rejects any class it cannot satisfy with that model.
 */
package app.cleanup.home.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.home.data.HomeDataRepositoryImpl;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import com.example.module.cleanup.repository.CleanupRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupViewModelFactory implements ViewModelProvider.Factory {
	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, TextDecoder.decode(new byte[]{}, 200));
		// isAssignableFrom accepts CleanupViewModel itself or any of its supertypes; for example,
		// asking for ViewModel.class also returns a CleanupViewModel.
		if (!modelClass.isAssignableFrom(CleanupViewModel.class)) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 91));
		} else {
			// Each call builds its own repository chain, so view models made by separate calls
			// share no repository.
			return (T)(new CleanupViewModel(new CleanupRepository(new HomeDataRepositoryImpl())));
		}
	}
}
