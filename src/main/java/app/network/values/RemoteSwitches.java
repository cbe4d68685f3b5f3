/*
 * Drives remote feature switches and the ad source from the online configuration. getKeys reads a
 * JSON list of strings from one config value and lowercases each entry, and the initDefaults call
 * in the constructor turns that list into switch map values. resolveAdSource reads the options'
 * tool, logs it, and falls back according to environment flags when it is missing. isSdkEnabled
 * and isFullyEnabled build on that result.
 */
package app.network.values;

import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.env.EnvironmentFlags;
import app.text.codec.ByteStringCipher;
import app.strings.codec.ByteStringDecoder;
import common.json.JsonLists;
import kotlin.collections.CollectionsKt;
import runtime.checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class RemoteSwitches extends SwitchMapBase {
    @Override
    public List<String> getKeys() {
        String raw = OnlineConfig.INSTANCE.getConfigValue(ByteStringCipher.decode(new byte[]{}, 27));
        List<String> keys;
        // A missing or empty value yields an empty list, as an unparsable one does below, so every
        // switch gets the absent value.
        if (raw == null || raw.length() == 0) {
            keys = CollectionsKt.listOf(new String[]{});
        } else {
            Object parsed = JsonLists.parseList(raw, String.class);
            if (parsed != null) {
                Iterable<String> src = (Iterable<String>) parsed;
                // Capacity is the source size when the source is a Collection, otherwise 10.
                keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(src, 10));
                for (String k : src) {
                    Preconditions.requireNonNullView(k, ByteStringDecoder.decode(new byte[]{}, 11));
                    if (k == null) {
                        throw new NullPointerException(ByteStringCipher.decode(new byte[]{}, 4));
                    }
                    // Only the keys are lowercased, and switch names are compared as given, so a
                    // name with capitals never matches.
                    String lower = k.toLowerCase();
                    Preconditions.requireNonNullView(lower, ByteStringCipher.decode(new byte[]{}, 56));
                    keys.add(lower);
                }
            } else {
                keys = CollectionsKt.listOf(new String[]{});
            }
        }
        return keys;
    }

    public final String resolveAdSource() {
        OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
        // A missing config or options block is handled like a missing tool.
        RemoteConfig options = config != null ? config.getOptions() : null;
        String src = options != null ? options.getTool() : null;
        boolean valid = src != null && src.length() != 0;
        if (!valid) {
            AppProxy.INSTANCE.getEventLogger().log(ByteStringDecoder.decode(new byte[]{}, 31) + src + "]");
            // No remote value: pick a default depending on the environment flags
            String fallback = (!EnvironmentFlags.primaryFlag() && !EnvironmentFlags.secondaryFlag())
                    ? ByteStringDecoder.decode(new byte[]{}, 173)
                    : ByteStringDecoder.decode(new byte[]{}, 135);
            AppProxy.INSTANCE.getEventLogger().log(ByteStringCipher.decode(new byte[]{}, 251) + src + "]");
            // Assigned after both log lines, so both of them record the missing value rather than
            // the fallback.
            src = fallback;
        } else {
            AppProxy.INSTANCE.getEventLogger().log(ByteStringDecoder.decode(new byte[]{}, 145) + src + "]");
        }
        return src;
    }

    /**
     * Each call re-reads the config and writes a log line.
     */
    public final boolean isSdkEnabled() {
        return Preconditions.areEqual(resolveAdSource(), ByteStringDecoder.decode(new byte[]{}, 197));
    }

    public final boolean isFullyEnabled() {
        return isSdkEnabled() && isActive();
    }

    /**
     * initDefaults calls the overridden getKeys during construction, which works because getKeys
     * reads no fields of this class.
     */
    public RemoteSwitches() {
        initDefaults();
    }
}
