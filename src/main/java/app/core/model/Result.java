/*
 * Carries an outcome as an int code, a message and an optional payload, compared by value across
 * all three. The companion builds the two usual shapes: success with code 0 and the given data,
 * and error with the caller's code and message and null data.
 */
package app.core.model;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T> {
    public static final Companion companion = new Companion(null);
    public final int code;
    public final String message;
    public final T data;

    public Result(int code, java.lang.String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static final class Companion {


        public final <T> Result<T> success(T data) {
            // Success always uses code 0 and a message from StringDecoder, not one from the
            // caller.
            return new Result<>(0, StringDecoder.decode(new byte[]{}, 106), data);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final <T> Result<T> error(int code, java.lang.String message) {
            // Mask 4 leaves bit 2 clear and sets bit 4, so the message is kept and data becomes
            // null.
            return new Result<>(code, message, null, 4, null);
        }
    }

    // Default-argument constructor: bit 2 of mask drops the message, bit 4 drops the data.
    public Result(int code, java.lang.String message, Object obj, int mask, DefaultConstructorMarker constructorMarker) {
        this(code, (mask & 2) != 0 ? null : message, (T) ((mask & 4) != 0 ? null : obj));
    }


    public final T getData() {
        return this.data;
    }

    public final int getCode() {
        return this.code;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.code);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        // A null field adds 0, so code 1 with both message and data null hashes to 1*31*31 = 961.
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Result)) return false;
        Result<?> that = (Result<?>) other;
        // areEqual treats two nulls as equal, which matches the 0 hash given to a null field.
        return this.code == that.code &&
                Intrinsics.areEqual(this.message, that.message) &&
                Intrinsics.areEqual(this.data, that.data);
    }

    public String toString() {

        return TextDecoder.decode(new byte[]{}, 105) + this.code + StringDecoder.decode(new byte[]{}, 191) + this.message + TextDecoder.decode(new byte[]{}, 186) + this.data + StringDecoder.decode(new byte[]{}, 233);
    }
}
