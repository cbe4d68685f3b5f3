/*
 * Gives callers two yes-or-no checks. One returns AppProxy's splash throttle result; the other
 * tells whether an online config entry matches a fixed decoded string.
 */
package app.nav.routing;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureChecker {
    public static final FeatureChecker INSTANCE = new FeatureChecker();

    public final boolean isAvailable() {
        return analytics.throttle.AppProxy.INSTANCE.tryShowSplash();
    }

    public final boolean isPermissionGranted() {
        // Intrinsics.areEqual compares by equals and accepts a null config value without throwing.
        return Intrinsics.areEqual(app.config.online.OnlineConfig.INSTANCE.getConfigValue(StringDecoder.decode(new byte[]{}, 31)), StringDecoder2.decode(new byte[]{}, 87));
    }
}
