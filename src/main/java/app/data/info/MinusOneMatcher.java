package app.data.info;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.O0OO00_2;

// Tells whether a value equals -1.
public final class MinusOneMatcher<T, R> implements O0OO00_2<Integer, Boolean> {
    public static final MinusOneMatcher INSTANCE = new MinusOneMatcher();

    @Override
    public Boolean apply(Integer num) {
        return Boolean.valueOf(num != null && num.intValue() == -1);
    }
}
