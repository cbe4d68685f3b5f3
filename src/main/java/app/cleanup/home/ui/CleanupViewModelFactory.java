package app.cleanup.home.ui;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.home.data.HomeDataRepositoryImpl;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import cleanup.home.repository.CleanupRepository;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class CleanupViewModelFactory implements o0oo00O.o000o000 {
	@Override
	public <T extends oo0O0> T oO0O0ooO(Class<T> modelClass) {
		o00O0oo0_2.O0OO00(modelClass, TextDecoder.decode(new byte[]{}, 200));
		if (!modelClass.isAssignableFrom(CleanupViewModel.class)) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 91));
		} else {
			return (T)(new CleanupViewModel(new CleanupRepository(new HomeDataRepositoryImpl())));
		}
	}
}
