package app.news.single;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.strings.codec.ByteStringDecoder;
import app.network.client.ServiceRepository;

public final class NewsSingleViewModelFactory implements o0oo00O.o000o000 {
    @Override
    public <T extends oo0O0> T oO0O0ooO(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NewsSingleViewModel.class)) {
            return (T) new NewsSingleViewModel(new ServiceRepository());
        } else {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 225));
        }
    }
}
