package app.ads.request;

import oO0OO00.O0OO;

/**
 * Stateless helper that checks a TabActions value and returns it.
 */
public final class RequireHelper {

    /**
     * Validates and returns the provided TabActions value.
     *
     * Throws if the value is null.
     */
    public final O0OO requireValue(TabActions source) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(
                source,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 175)
        );
        return source;
    }
}
