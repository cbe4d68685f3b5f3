/*
 * Holds one authentication session as a type, id, name, a mutable token and a mutable expiry, and
 * carries it across Android process boundaries through Parcelable. writeToParcel writes the fields
 * in a fixed order (int, three strings, int), and SessionCreator.createFromParcel reads them back
 * in that same order through the primary constructor, so both sides must change together. equals
 * and hashCode use all five fields, so a session's hash changes after setToken or setExpiry.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

public final class AuthSession implements Parcelable {
    /**
     * Android's Parcel machinery looks up this static field by name to rebuild instances, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AuthSession> CREATOR = new SessionCreator();
    public final int type;
    public final String id;
    public final String name;
    public String token;
    public int expiry;

    public AuthSession(int type, String id, String name, String token, int expiry) {
        super();
        // id, name and token are rejected when null; type and expiry are primitives and accept any
        // int.
        Preconditions.requireNonNullValue(id, StringDecoder2.decode(new byte[]{}, 103));
        Preconditions.requireNonNullValue(name, StringDecoder2.decode(new byte[]{}, 105));
        Preconditions.requireNonNullValue(token, StringDecoder2.decode(new byte[]{}, 79));
        this.type = type;
        this.id = id;
        this.name = name;
        this.token = token;
        this.expiry = expiry;
    }

    /**
     * The mask bits pick defaults: bit 4 replaces name with an empty string, bit 8 replaces token
     * with an empty string, and bit 16 replaces expiry with 0. For example, mask 24 keeps the
     * given name but uses an empty token and expiry 0. There is no default bit for type or id.
     */
    public AuthSession(int type, String id, String name, String token, int expiry, int mask, DefaultConstructorMarker marker) {
        this(type, id, ((mask & 4) != 0 ? "" : name), ((mask & 8) != 0 ? "" : token), ((mask & 16) != 0 ? 0 : expiry));
    }

    public final int getType() {
        return this.type;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Rejecting null here keeps the constructor's non-null rule for token true after updates.
     */
    public final void setToken(String token) {
        Preconditions.requireNonNullValue(token, StringDecoder.decode(new byte[]{}, 170));
        this.token = token;
    }

    public final int getExpiry() {
        return this.expiry;
    }

    public final void setExpiry(int expiry) {
        this.expiry = expiry;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireNonNullValue(parcel, StringDecoder.decode(new byte[]{}, 89));
        // The write order must match the read order in createFromParcel, or fields would land in
        // the wrong slots.
        parcel.writeInt(this.type);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.token);
        parcel.writeInt(this.expiry);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 48) + this.type + StringDecoder2.decode(new byte[]{}, 19) + this.id + StringDecoder2.decode(new byte[]{}, 134) + this.name + StringDecoder2.decode(new byte[]{}, 213) + this.token + StringDecoder2.decode(new byte[]{}, 201) + this.expiry + StringDecoder.decode(new byte[]{}, 149);
    }

    @Override
    public int hashCode() {
        // Every constructor rejects null strings, so these fallbacks of 0 only guard the hash
        // computation.
        String id = this.id;
        int idHash = id != null ? id.hashCode() : 0;
        String name = this.name;
        int nameHash = name != null ? name.hashCode() : 0;
        String token = this.token;
        int tokenHash = token != null ? token.hashCode() : 0;

        // Folds the fields with multiplier 31 in declaration order. For type 1, all string hashes
        // 0 and expiry 5, the result is 1*31^4 + 5 = 923526. Larger values wrap silently on int
        // overflow.
        return ((((this.type * 0x1F + idHash) * 0x1F + nameHash) * 0x1F + tokenHash) * 0x1F) + this.expiry;
    }

    @Override
    public boolean equals(Object other) {
        boolean retval = false;
        // The same instance is equal at once; null or an object of another class falls through
        // with false.
        if (this != other) {
            if (other instanceof AuthSession) {
                AuthSession authSession = ((AuthSession)other);
                // Any mismatching field returns false early; only when type, id, name and token
                // all match does expiry decide the result.
                if(type != authSession.getType()) {
                    return false;
                } else if (!Preconditions.areEqual(id, authSession.getId())) {
                    return false;
                } else if (!Preconditions.areEqual(name, authSession.getName())) {
                    return false;
                } else if (!Preconditions.areEqual(token, authSession.getToken())) {
                    return false;
                } else {
                    retval = expiry == authSession.getExpiry();
                }
            }
        } else {
            retval = true;
        }

        return retval;
    }

    public static final class Builder {

    }

    public static final class SessionCreator implements Parcelable.Creator<AuthSession> {

        @Override
        public final AuthSession[] newArray(int size) {
            return new AuthSession[size];
        }

        @Override
        public final AuthSession createFromParcel(Parcel parcel) {
            // A null string read from the parcel is rejected by the constructor's checks.
            Preconditions.requireNonNullValue(parcel, StringDecoder2.decode(new byte[]{}, 165));
            // The reads mirror writeToParcel: type, id, name, token, expiry.
            return new AuthSession(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }
    }
}
