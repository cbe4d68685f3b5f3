/*
 * Remembers the rule that AbstractRefreshConfig.mode last parsed and the mode derived from it, so
 * mode can skip parsing while the rule is unchanged.
 */
package app.cache.refresh;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigState {
    public String source;
    public String fallbackValue;

    public ConfigState() {
        // Starting empty means an empty rule already matches and receives the initial fallback
        // value.
        this.source = "";
        this.fallbackValue = StringDecoder.decode(new byte[]{}, 40);
    }

    public final void setSource(String str) {
        // Null is rejected by Kotlin's parameter check.
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 231));
        this.source = str;
    }

    public final String getFallbackValue() {
        return this.fallbackValue;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setFallbackValue(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 65));
        this.fallbackValue = str;
    }

    // The timestamp is not kept.
    public final void setTimestamp(long j) {}
}
