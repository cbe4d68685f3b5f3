package app.network.values;

import app.strings.StringDecoder;

public final class PathIdentityMapper extends oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2
        implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
    public static final PathIdentityMapper INSTANCE = new PathIdentityMapper();

    public PathIdentityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return validate((String) p1);
    }

    public final CharSequence validate(String it) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(it, StringDecoder.decode(new byte[]{}, 28));
        return it;
    }
}
