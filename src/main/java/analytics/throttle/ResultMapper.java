/*
 * Used after the UnifiedPreferences write in ElapsedTimeMapper; it ignores the WriteResult and
 * completes, so any emitted write result counts as success.
 */
package analytics.throttle;

import app.core.data.WriteResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a stored write result to a completable.
 */
public final class ResultMapper implements Function<WriteResult, CompletableSource> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final CompletableSource apply(WriteResult result) {
        return Completable.complete();
    }
}
