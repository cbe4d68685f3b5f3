package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;

// Stand-in for room-ktx's CoroutinesRoom (androidx.room:room-ktx is not served here): runs the DAO's callable on the database's query executor and hands back its result.
public final class CoroutinesRoom {

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return execute(db, inTransaction, null, callable, continuation);
    }

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        FutureTask<R> task = new FutureTask<>(callable);
        db.getQueryExecutor().execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
