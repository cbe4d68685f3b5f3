/*
 * Base class holding configuration strings by name, next to a fixed ordered map of defaults built
 * from four pairs, whose keys are copied once into the key list. getValue reads the values map and
 * falls back to a single shared default string when a key is missing or empty. checkMode asks
 * DeviceModes which device family is current and compares that family's configured value with an
 * expected string. It checks families A to D in that order, then falls back to the current device
 * type's own key.
 */
package app.network.values;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.device.info.vendor.DeviceModes;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignConfig {
    /**
     * Field initializers run before the constructor body, so this map is already filled when the
     * constructor reads its key set; insertion order is kept.
     */
    public final LinkedHashMap<String, String> defaultParams = MapsKt.linkedMapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 85)), TuplesKt.to(StringDecoder2.decode(new byte[]{}, 86), StringDecoder2.decode(new byte[]{}, 32)), TuplesKt.to(StringDecoder.decode(new byte[]{}, 187), StringDecoder2.decode(new byte[]{}, 100)), TuplesKt.to(StringDecoder2.decode(new byte[]{}, 52), StringDecoder2.decode(new byte[]{}, 95)));
    public final List<String> keys;
    public final HashMap<String, String> values;

    public SignConfig() {
        // Starts empty; entries are added through the map returned by getValues.
        this.values = new HashMap<String, String>();
        Set<String> keys = this.defaultParams.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, StringDecoder.decode(new byte[]{}, 101));
        // A separate list, so later changes to defaultParams do not change keys.
        this.keys = CollectionsKt.toList(keys);
    }

    public final boolean isModeA() {
        return Intrinsics.areEqual(this.getValue(StringDecoder2.decode(new byte[]{}, 207)), StringDecoder2.decode(new byte[]{}, 145));
    }

    public final String getValue(final String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 159));
        String value = this.values.get(key);
        boolean isEmpty = value == null || value.length() == 0;
        // An empty string is treated the same as a missing entry.
        String result = isEmpty ? null : value;
        // 没有值时返回默认值
        return result == null ? StringDecoder2.decode(new byte[]{}, 53) : result;
    }

    public final List<String> getKeys() {
        return this.keys;
    }

    public final boolean isModeB() {
        return Intrinsics.areEqual(this.getValue(StringDecoder2.decode(new byte[]{}, 190)), StringDecoder.decode(new byte[]{}, 87));
    }

    public final boolean isModeC() {
        return Intrinsics.areEqual(this.getValue(StringDecoder.decode(new byte[]{}, 9)), StringDecoder.decode(new byte[]{}, 96));
    }

    /**
     * The first matching device check decides the result, so a device reported as both A and B is
     * judged by mode A.
     */
    public final boolean checkMode() {
        if (DeviceModes.isModeADevice()) {
            return isModeA();
        } else if (DeviceModes.isModeBDevice()) {
            return isModeB();
        } else if (DeviceModes.isModeCDevice()) {
            return isModeC();
        } else if (DeviceModes.isModeDDevice()) {
            return isModeD();
        } else {
            // For any other device, the lookup key comes from the current device type instead of a
            // fixed string.
            DeviceModes.DeviceType baseURL = DeviceModes.currentType();
            Intrinsics.checkNotNullExpressionValue(baseURL, StringDecoder.decode(new byte[]{}, 153));
            String key = baseURL.getKey();
            Intrinsics.checkNotNullExpressionValue(key, StringDecoder2.decode(new byte[]{}, 55));
            return Intrinsics.areEqual(this.getValue(key), StringDecoder.decode(new byte[]{}, 2));
        }
    }

    public final LinkedHashMap<String, String> getDefaultParams() {
        return this.defaultParams;
    }

    /**
     * Returns the live map, so changes made through it are seen by getValue.
     */
    public final HashMap<String, String> getValues() {
        return this.values;
    }

    public final boolean isModeD() {
        return Intrinsics.areEqual(this.getValue(StringDecoder.decode(new byte[]{}, 157)), StringDecoder.decode(new byte[]{}, 180));
    }
}
