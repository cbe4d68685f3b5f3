package app.networktest.ui;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.strings.codec.ByteStringDecoder;

public final class SceneStateFactory implements o0oo00O.o000o000 {
    @Override
    public <T extends oo0O0> T oO0O0ooO(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NetworkTestViewModel.class)) {
            return (T) (new NetworkTestViewModel());
        } else {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 143));
        }
    }
}
