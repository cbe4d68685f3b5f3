package app.cleanup.home.ui;

import O0OO00.oO00ooo0.o0oo0;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import cleanup.home.repository.CleanupRepository;
import cleanup.home.viewmodel.HomeViewModel;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class CleanupViewModel extends HomeViewModel {
	public final CleanupRepository repository;

	@Override
	public CleanupRepository getRepository() {
		return this.repository;
	}

	public CleanupViewModel(CleanupRepository repository) {
		o00O0oo0_2.O0OO00(repository, StringDecoder.decode(new byte[]{}, 76));
		super(repository);

		this.repository = repository;
		new o0oo0<>();
		this.loadHomeData();
	}

	static {
		TextDecoder.decode(new byte[]{}, 181);
	}

	public static final class Companion {
	}
}
