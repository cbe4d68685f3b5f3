/*
 * Home-screen view model backed by a CleanupRepository: the constructor rejects a null repository,
 * stores it for getRepository, and starts loadHomeData at once, so data loading begins when the
 * model is created.
 */
package app.cleanup.home.ui;

import androidx.lifecycle.MutableLiveData;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import com.example.module.cleanup.repository.CleanupRepository;
import cleanup.home.viewmodel.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupViewModel extends HomeViewModel {
	public final CleanupRepository repository;

	@Override
	public CleanupRepository getRepository() {
		return this.repository;
	}

	public CleanupViewModel(CleanupRepository repository) {
		super(repository);
		// Throws if repository is null, before it is stored or used.
		Intrinsics.checkNotNullParameter(repository, StringDecoder.decode(new byte[]{}, 76));

		this.repository = repository;
		new MutableLiveData<>();
		// Runs after the field is assigned, so any getRepository call made during loading returns
		// the stored repository.
		this.loadHomeData();
	}

	static {
		TextDecoder.decode(new byte[]{}, 181);
	}

	public static final class Companion {
	}
}
