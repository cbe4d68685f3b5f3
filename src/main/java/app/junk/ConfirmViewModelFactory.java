package app.junk;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import app.core.util.text.strings.StringDecoder2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class ConfirmViewModelFactory implements o0oo00O.o000o000 {


    @Override
    public <T extends oo0O0> T oO0O0ooO(Class<T> aClass) {
        o00O0oo0_2.O0OO00(aClass, StringDecoder2
                .decode(new byte[]{}, 17));
        // Only JunkViewModel can be created by this factory
        if (!(aClass.isAssignableFrom(JunkViewModel.class))) {
            throw new IllegalArgumentException(StringDecoder2
                    .decode(new byte[]{}, 39));
        }
        return (T) new JunkViewModel();
    }


}
