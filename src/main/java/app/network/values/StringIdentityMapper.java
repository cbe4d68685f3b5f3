package app.network.values;

import app.strings.codec.ByteStringDecoder;

public final class StringIdentityMapper extends oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2
        implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
    public static final StringIdentityMapper INSTANCE = new StringIdentityMapper();

    public StringIdentityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return validate((String) p1);
    }

    public final CharSequence validate(String it) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(it, ByteStringDecoder.decode(new byte[]{}, 232));
        return it;
    }
}
