/*
 * Wraps a whole cache snapshot parsed from JSON: two counts and a list of CacheKey entries.
 * Parsing goes through the static FACTORY, which hands the text to JsonUtils and gets a
 * CacheResult back. Equality and hashing cover both counts and the list, so they depend on
 * CacheKey's own equals and hashCode for the entries.
 */
package app.cache.model2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.util.JsonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

/**
 * 总缓存bean封装
 */
public final class CacheResult {
    public static final Factory FACTORY = new Factory(null);

    /**
     * Serialized under the JSON key "aos"; itemCount and items use "acs" and "data".
     */
    @SerializedName("aos")
    private final int slotCount;

    @SerializedName("acs")
    private final int itemCount;

    /**
     * 缓存key的bean对象
     */
    @SerializedName("data")
    private final List<CacheKey> items;

    /**
     * Both counts start at 0 and items is null, so callers of getItems must allow for null.
     */
    public CacheResult() {
        this(0, 0, null);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 解析json获取总缓存bean封装
         */
        public final CacheResult parse(String json) {
            // Passes json to Preconditions.requireNonNullValue before JsonUtils.instance.fromJson
            // maps it onto a CacheResult.
            Preconditions.requireNonNullValue(json, StringDecoder.decode(new byte[0], 236));
            return JsonUtils.instance.fromJson(json, CacheResult.class);
        }
    }

    public CacheResult(int i, int i2, List<CacheKey> list) {
        this.slotCount = i;
        this.itemCount = i2;
        this.items = list;
    }

    public final List<CacheKey> getItems() {
        return this.items;
    }

    /**
     * Bit 1 of i3 zeroes i, bit 2 zeroes i2 and bit 4 nulls list; i3 = 6 keeps only i.
     */
    public CacheResult(int i, int i2, List list, int i3, DefaultConstructorMarker constructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? null : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheResult) {
                CacheResult e = (CacheResult) obj;
                // List equality compares the entries pairwise, in order, through CacheKey.equals.
                if (!(this.slotCount == e.slotCount && this.itemCount == e.itemCount && Preconditions.areEqual(this.items, e.items))) {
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
        // slotCount 2, itemCount 3 and null items hash to (2*31+3)*31 = 2015.
        int i = ((this.slotCount * 31) + this.itemCount) * 31;
        List<CacheKey> list = this.items;
        return i + (list != null ? list.hashCode() : 0);
    }

    public final int getSlotCount() {
        return this.slotCount;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[0], 98) + this.slotCount + StringDecoder.decode(new byte[0], 180) + this.itemCount + StringDecoder2.decode(new byte[0], 27) + this.items + StringDecoder.decode(new byte[0], 135);
    }
}
