package app.support.info.ui;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.O0OO00_2;

/**
 * Maps a result code to whether it equals -1.
 */
public final class MinusOneMatcher<T, R> implements O0OO00_2<Integer, Boolean> {

    public static final MinusOneMatcher INSTANCE = new MinusOneMatcher();

    @Override
    public final Boolean apply(Integer input) {
        return input != null && input == -1;
    }
}
