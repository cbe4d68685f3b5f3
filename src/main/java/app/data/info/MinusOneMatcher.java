/*
 * Implements an RxJava Function that maps an Integer to TRUE only when it is non-null and equals
 * -1, with one shared INSTANCE.
 */
package app.data.info;

import io.reactivex.rxjava3.functions.Function;

// Tells whether a value equals -1.
public final class MinusOneMatcher<T, R> implements Function<Integer, Boolean> {
    public static final MinusOneMatcher INSTANCE = new MinusOneMatcher();

    @Override
    public Boolean apply(Integer num) {
        return Boolean.valueOf(num != null && num.intValue() == -1);
    }
}
