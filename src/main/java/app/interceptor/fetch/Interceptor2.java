/*
 * Runs a list of interceptors over an AppItem in order. A Chain holds the list, a position and the
 * current item; proceed hands the interceptor at that position a new Chain one step further on, so
 * each interceptor moves the run along by calling proceed on the chain it was given.
 */
package app.interceptor.fetch;

import java.util.List;

import app.model.AppItem;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

public interface Interceptor2 {
    void intercept(Chain chain) throws Exception;

    public final class Chain {
        public int index;
        public List<? extends Interceptor2> interceptors;
        public AppItem orig;

        public Chain(List<? extends Interceptor2> interceptors, int i, AppItem orig) {
            Preconditions.requireNonNullValue(interceptors, StringDecoder.decode(new byte[]{}, 66));
            Preconditions.requireNonNullValue(orig, StringDecoder.decode(new byte[]{}, 100));
            this.interceptors = interceptors;
            this.index = i;
            this.orig = orig;
        }

        public Chain(List list, int i, AppItem orggg, int i2, DefaultConstructorMarker constructorMarker) {
            // Bit 2 of i2 replaces i with 0; for example i2 = 2 starts the chain at index 0
            // whatever i is.
            this(list, (i2 & 2) != 0 ? 0 : i, orggg);
        }

        // Rethrows any throwable without having to declare it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        public final void proceed(AppItem orig) {
            try {
                Preconditions.requireNonNullValue(orig, StringCipher.decode(new byte[]{}, 231));
                // With two interceptors, a chain at index 2 throws here, so the last interceptor
                // must not call proceed.
                if (!(this.index < this.interceptors.size())) {
                    String message = StringDecoder.decode(new byte[]{}, 23);
                    throw new IllegalStateException(message.toString());
                }
                // The next chain shares the interceptor list but carries the item passed in, which
                // may differ from this chain's own.
                Chain chainWithIndex = withIndex(this.index + 1, orig);
                Interceptor2 interceptor = this.interceptors.get(this.index);
                interceptor.intercept(chainWithIndex);
            } catch (Throwable th) {
                // Exceptions from intercept, checked ones included, leave proceed as they are
                // rather than wrapped.
                throw rethrow(th);
            }
        }

        public final AppItem getOrigin() {
            return this.orig;
        }

        public final Chain withIndex(int i, AppItem orig) {
            Preconditions.requireNonNullValue(orig, StringCipher.decode(new byte[]{}, 129));
            return new Chain(this.interceptors, i, orig);
        }
    }
}
