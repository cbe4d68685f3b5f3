/*
 * PhraseState holds a phrase with a nullable count, a validity flag and a nullable hint, and it
 * compares and hashes by all four fields. The fields are public and mutable, so changing count or
 * hint after a state is put into a hash-based collection changes its hash code. toString joins
 * decoded labels with each field's value.
 */
package app.cache.model;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseState {
    public String phrase;
    public Integer count;
    public boolean valid;
    public String hint;

    public PhraseState(String phrase, Integer count, boolean valid, String hint) {
        this.phrase = phrase;
        this.count = count;
        this.valid = valid;
        this.hint = hint;
    }

    /**
     * 带默认参数的构造，mask 中对应位为 1 时使用默认值
     */
    public PhraseState(String phrase, Integer count, boolean valid, String hint, int mask,
            DefaultConstructorMarker marker) {
        // Mask bit 2 sets count to 0, bit 4 sets valid to false and bit 8 clears hint, while
        // phrase is always kept. For example, mask 6 gives count 0 and valid false and keeps the
        // given hint.
        this(phrase, (mask & 2) != 0 ? Integer.valueOf(0) : count, (mask & 4) != 0 ? false : valid,
                (mask & 8) != 0 ? null : hint);
    }

    public final String getPhrase() {
        return phrase;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another PhraseState matches, and only
        // when phrase, count and hint are equal (null-safe) and valid is the same.
        if (this != other) {
            if (other instanceof PhraseState) {
                PhraseState state = (PhraseState) other;
                if (Intrinsics.areEqual(phrase, state.phrase) && Intrinsics.areEqual(count, state.count)
                        && valid == state.valid && Intrinsics.areEqual(hint, state.hint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String phrase = this.phrase;
        // Each step adds one field's hash (0 for null) and multiplies by 31. With every field null
        // and valid true, the result is ((0+0)*31+1)*31+0 = 31.
        int result = (phrase != null ? phrase.hashCode() : 0) * 31;
        Integer count = this.count;
        int withCount = (result + (count != null ? count.hashCode() : 0)) * 31;
        int validFlag = valid ? 1 : 0;
        // The flag adds 1 when true and 0 when false.
        int withValid = (withCount + (validFlag != 0 ? 1 : validFlag)) * 31;
        String hint = this.hint;
        return withValid + (hint != null ? hint.hashCode() : 0);
    }

    public final String getHint() {
        return hint;
    }

    public final Integer getCount() {
        return count;
    }

    public final boolean getValid() {
        return valid;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 69) + phrase
                + StringCipher.decode(new byte[]{}, 149) + count
                + StringCipher.decode(new byte[]{}, 232) + valid
                + StringDecoder.decode(new byte[]{}, 15) + hint
                + StringCipher.decode(new byte[]{}, 22);
    }
}
