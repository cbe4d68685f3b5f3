package app.scenes.model;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.strings.codec.ByteStringDecoder;

/**
 * 简单创建
 */
public final class SceneViewModelFactory implements o0oo00O.o000o000 {
    @Override
    public <T extends oo0O0> T oO0O0ooO(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ScenesViewModel.class)) {
            return (T) (new ScenesViewModel());
        } else {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 135));
        }
    }
}
