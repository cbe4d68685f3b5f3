/*
 * Four constants, each with a code equal to its ordinal: ZERO 0, TEN 1, HUNDRED 2, THOUSAND 3.
 */
package app.data.rule;

public enum BannerAdLoader {
    ZERO(0),
    TEN(1),
    HUNDRED(2),
    THOUSAND(3);

    public final int code;

    BannerAdLoader(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
