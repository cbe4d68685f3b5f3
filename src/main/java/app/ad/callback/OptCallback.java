/*
 * Records which dispatch results a callback has already received, using one atomic flag per kind
 * of result, and passes each result to onResult at most once per flag. A caller gives a result to
 * show, which sends it through postToMain and then into tryDeliver. tryDeliver claims the matching
 * flag with compareAndSet, and only the first caller to claim it reaches onResult. Subclasses
 * override onResult to react, and inherit the timer from TimeoutCallback, whose onTimeout they
 * must supply. isLoaded, isShown and isTimedOut read the same flags, so each turns true once its
 * result has been claimed.
 */
package app.ad.callback;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.host.DispatchResult;

import app.core.common.coroutines.scope.Coroutines;

import app.core.module.callback.Callback2;

import app.strings.codec.ByteStringDecoder;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class OptCallback extends TimeoutCallback {
    static {
        // Result is discarded.
        StringDecoder.decode(new byte[]{}, 39);
    }

    public AtomicBoolean cancelledFlag;

    public AtomicBoolean closedFlag;

    /**
     * Wall-clock time at construction, read by elapsedMillis; for example, created at 1000 and
     * read at 4500 gives 3500.
     */
    public final long createdAt = System.currentTimeMillis();

    public AtomicBoolean dismissedFlag;

    public final AtomicBoolean failedFlag;

    public final AtomicBoolean loadedFlag;

    public AtomicBoolean shownFlag;

    public final AtomicBoolean startedFlag;

    public AtomicBoolean timedOutFlag;

    /**
     * Every flag starts false, so the first result of each kind passes its compareAndSet in
     * tryDeliver.
     */
    public OptCallback() {
        DispatchResult disptch = DispatchResult.IDLE;
        this.startedFlag = new AtomicBoolean(false);
        this.loadedFlag = new AtomicBoolean(false);
        this.failedFlag = new AtomicBoolean(false);
        this.shownFlag = new AtomicBoolean(false);
        this.closedFlag = new AtomicBoolean(false);
        this.cancelledFlag = new AtomicBoolean(false);
        this.timedOutFlag = new AtomicBoolean(false);
        this.dismissedFlag = new AtomicBoolean(false);
    }

    /**
     * Fills in an omitted message: when the bit of value 2 is set in i, the message becomes the
     * empty string, so a mask of 2 or 3 ignores str. Any non-null obj throws
     * UnsupportedOperationException before show is reached.
     */
    public static void show$default(OptCallback optCallback, DispatchResult dispatchResult, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(ByteStringDecoder.decode(new byte[]{}, 59));
        }
        if ((i & 2) != 0) {
            str = "";
        }
        optCallback.show(dispatchResult, str);
    }

    /**
     * Drops repeats of each kind. LOADED and PRELOADED share loadedFlag, and SHOWN and IMPRESSION
     * share shownFlag, so a PRELOADED that arrives after a LOADED never reaches onResult.
     */
    public static final void tryDeliver(DispatchResult dispatchResult, OptCallback optCallback, String message, Boolean bool) {
        Intrinsics.checkNotNullParameter(dispatchResult, StringDecoder.decode(new byte[]{}, 31));
        Intrinsics.checkNotNullParameter(optCallback, ByteStringDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(message, ByteStringDecoder.decode(new byte[]{}, 22));
        switch (dispatchResult) {
            case STARTED:
                if (!optCallback.startedFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            case LOADED:
            case PRELOADED:
                if (!optCallback.loadedFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            case FAILED:
                if (!optCallback.failedFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            case SHOWN:
            case IMPRESSION:
                if (!optCallback.shownFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            case CLOSED:
                if (!optCallback.closedFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            // CANCELLED uses set rather than compareAndSet, so it reaches onResult on every call,
            // not just the first.
            case CANCELLED:
                optCallback.cancelledFlag.set(true);
                break;
            case TIMED_OUT:
                if (!optCallback.timedOutFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            case DISMISSED:
                if (!optCallback.dismissedFlag.compareAndSet(false, true)) {
                    return;
                }
                break;
            // Any other value, such as IDLE, is dropped without calling onResult.
            default:
                return;
        }
        optCallback.onResult(dispatchResult, message);
    }

    public final boolean isLoaded() {
        return this.loadedFlag.get();
    }

    public final boolean isShown() {
        return this.shownFlag.get();
    }

    public final boolean isTimedOut() {
        return this.timedOutFlag.get();
    }

    public final void postToMain(Callback2<Boolean> callback2) {
        Intrinsics.checkNotNullParameter(callback2, ByteStringDecoder.decode(new byte[]{}, 149));
        // Looper.myLooper() is null on a thread without a looper, and that case also counts as
        // being off the main thread here.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Off the main thread the callback runs later, inside a PostCoroutine launched through
            // Coroutines.launch; on the main thread it runs at once. In both cases it receives
            // true.
            Coroutines.launch(new PostCoroutine(callback2, null));
        } else {
            callback2.onResult(true);
        }
    }

    /** Milliseconds since this callback was created. */
    public final long elapsedMillis() {
        return System.currentTimeMillis() - this.createdAt;
    }

    /**
     * Does nothing beyond the null checks; it is the hook that subclasses override, and tryDeliver
     * calls it only after a flag has been claimed.
     */
    public void onResult(DispatchResult dispatchResult, String message) {
        Intrinsics.checkNotNullParameter(dispatchResult, ByteStringDecoder.decode(new byte[]{}, 44));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 156));
    }

    public final void show(DispatchResult dispatchResult, String message) {
        Intrinsics.checkNotNullParameter(dispatchResult, ByteStringDecoder.decode(new byte[]{}, 127));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 122));
        OptCallback optCallback = this;
        // The flag is checked when the posted lambda runs, not when show is called, so two shows
        // of LOADED from different threads still lead to a single onResult.
        postToMain(b -> tryDeliver(dispatchResult, optCallback, message, b));
    }

    public static final class Companion {
    }
}
