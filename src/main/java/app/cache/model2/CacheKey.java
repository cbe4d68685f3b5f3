/*
 * Holds one cache key read from or written to JSON: a type, name, amount and version, fixed once
 * built. Equality and hashing use exactly these four fields, so keys compare by value inside lists
 * and hash-based collections.
 */
package app.cache.model2;

import com.google.gson.annotations.SerializedName;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

/**
 * 缓存key json封装bean
 */
public final class CacheKey {

    /**
     * Gson reads and writes this field under the JSON key "t"; the other fields use "n", "a" and
     * "v" the same way.
     */
    @SerializedName("t")
    private final int type;

    @SerializedName("n")
    private final String name;

    @SerializedName("a")
    private final int amount;

    @SerializedName("v")
    private final int version;

    public final int getAmount() {
        return amount;
    }

    public CacheKey(int type, String name, int amount, int version) {
        this.type = type;
        this.name = name;
        this.amount = amount;
        this.version = version;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Defaults give type -1 and a null name, with amount and version both zero.
     */
    public CacheKey() {
        this(-1, null, 0, 0);
    }

    public final int getType() {
        return type;
    }

    /**
     * Each set bit of i4 replaces one argument with its default: 1 type to -1, 2 name to null, 4
     * amount to 0, 8 version to 0; i4 = 5 resets type and amount but keeps str and i3.
     */
    public CacheKey(int i, String str, int i2, int i3, int i4, DefaultConstructorMarker constructorMarker) {
        this((i4 & 1) != 0 ? -1 : i, (i4 & 2) != 0 ? null : str, (i4 & 4) != 0 ? 0 : i2, (i4 & 8) != 0 ? 0 : i3);
    }

    public final String getName() {
        return name;
    }

    /**
     * 比较缓存key封装bean是否相等
     *
     * @param obj 缓存key封装bean
     * @return 是否和当前缓存key bean相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey) {
                CacheKey e = (CacheKey) obj;
                if (this.type != e.type || !Preconditions.areEqual(this.name, e.name) || this.amount != e.amount || this.version != e.version) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null name adds 0: type 1, null name, amount
        // 2, version 3 gives ((31+0)*31+2)*31+3 = 29856.
        int i = this.type * 31;
        String str = this.name;
        return ((((i + (str != null ? str.hashCode() : 0)) * 31) + this.amount) * 31) + this.version;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[0], 16) + this.type + StringDecoder.decode(new byte[0], 122) + this.name + StringDecoder2.decode(new byte[0], 2) + this.amount + StringDecoder2.decode(new byte[0], 54) + this.version + StringDecoder2.decode(new byte[0], 132);
    }
}
