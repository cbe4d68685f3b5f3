/*
 * Immutable value holding an int type code and three required strings: key, value and source. It
 * offers only getters plus value-based equals, hashCode and toString, so two envelopes with the
 * same four fields behave as the same key in hash-based maps and sets.
 */
package app.auth.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

public final class TokenEnvelope {
    public final int type;
    public final String key;
    public final String value;
    public final String source;

    public TokenEnvelope(int type, String key, String value, String source) {
        super();
        // All three strings must be non-null; type is unchecked and any int is accepted.
        Preconditions.requireNonNullValue(key, StringDecoder.decode(new byte[]{}, 223));
        Preconditions.requireNonNullValue(value, StringDecoder.decode(new byte[]{}, 116));
        Preconditions.requireNonNullValue(source, StringDecoder2.decode(new byte[]{}, 193));
        this.type = type;
        this.key = key;
        this.value = value;
        this.source = source;
    }

    public final int getType() {
        return this.type;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 134) + this.type + StringDecoder.decode(new byte[]{}, 115) + this.key + StringDecoder.decode(new byte[]{}, 216) + this.value + StringDecoder2.decode(new byte[]{}, 151) + this.source + StringDecoder.decode(new byte[]{}, 254);
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int keyHash = key != null ? key.hashCode() : 0;
        String value = this.value;
        int valueHash = value != null ? value.hashCode() : 0;
        String source = this.source;
        int sourceHash = source != null ? source.hashCode() : 0;

        // Folds the fields with multiplier 31 in declaration order. For example, type 2 with all
        // string hashes 0 gives 2*31*31*31 = 59582; int overflow wraps silently.
        return (((this.type * 0x1F + keyHash) * 0x1F + valueHash) * 0x1F) + sourceHash;
    }

    @Override
    public boolean equals(Object other) {
        boolean retval = false;
        // The same instance is equal at once; null or another class yields false.
        if (this != other) {
            if (other instanceof TokenEnvelope) {
                TokenEnvelope tokenEnvelope = ((TokenEnvelope)other);
                if (type != tokenEnvelope.getType()) {
                    return false;
                } else if (!Preconditions.areEqual(key, tokenEnvelope.getKey())) {
                    return false;
                } else if (!Preconditions.areEqual(value, tokenEnvelope.getValue())) {
                    return false;
                } else {
                    // Only when type, key and value match does the source comparison decide the
                    // result.
                    retval = Preconditions.areEqual(source, tokenEnvelope.getSource());
                }
            }
        } else {
            retval = true;
        }

        return retval;
    }

    public static final class Builder {
    }
}
