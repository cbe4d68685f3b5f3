/*
 * Immutable key and value pair tagged with an int type, whose strings must be non-null at
 * construction. equals and hashCode use all three fields, following the same pattern as
 * TokenEnvelope without the source field.
 */
package app.auth.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

public final class TokenRecord {
    public final int type;
    public final String key;
    public final String value;

    public TokenRecord(int type, String key, String value) {
        super();
        // key and value are checked for null; type accepts any int.
        Preconditions.requireNonNullValue(key, StringDecoder2.decode(new byte[]{}, 241));
        Preconditions.requireNonNullValue(value, StringDecoder.decode(new byte[]{}, 148));
        this.type = type;
        this.key = key;
        this.value = value;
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

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 33) + this.type + StringDecoder.decode(new byte[]{}, 51) + this.key + StringDecoder.decode(new byte[]{}, 132) + this.value + StringDecoder.decode(new byte[]{}, 64);
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int keyHash = key != null ? key.hashCode() : 0;
        String value = this.value;
        int valueHash = value != null ? value.hashCode() : 0;

        // For type 1 with key and value hashes 0, this gives 1*31*31 = 961; larger hashes wrap
        // silently on int overflow.
        return ((this.type * 0x1F + keyHash) * 0x1F) + valueHash;
    }

    @Override
    public boolean equals(Object other) {
        boolean retval = false;
        // The same instance is equal at once; null or another class yields false.
        if (this != other) {
            if (other instanceof TokenRecord) {
                TokenRecord tokenRecord = ((TokenRecord)other);
                if (type != tokenRecord.getType()) {
                    return false;
                } else if (Preconditions.areEqual(key, tokenRecord.getKey()) == false) {
                    return false;
                } else {
                    retval = Preconditions.areEqual(value, tokenRecord.getValue());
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
