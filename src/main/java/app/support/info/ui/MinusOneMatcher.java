package app.support.info.ui;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a result code to whether it equals -1.
 */
public final class MinusOneMatcher<T, R> implements Function<Integer, Boolean> {

    public static final MinusOneMatcher INSTANCE = new MinusOneMatcher();

    @Override
    public final Boolean apply(Integer input) {
        return input != null && input == -1;
    }
}
