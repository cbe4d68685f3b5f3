package app.nav.routing;

import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class SdkPrepareHelperFactory extends oOO0o0OO_2<SdkPrepareHelper>
        implements oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO<SdkPrepareHelper> {
    public static final SdkPrepareHelperFactory INSTANCE = new SdkPrepareHelperFactory();

    public SdkPrepareHelperFactory() {
        super(0);
    }

    @Override
    public final SdkPrepareHelper invoke() {
        return new SdkPrepareHelper(null);
    }
}
