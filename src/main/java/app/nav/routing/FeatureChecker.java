package app.nav.routing;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureChecker {
    public static final FeatureChecker INSTANCE = new FeatureChecker();

    public final boolean isAvailable() {
        return com.biz.common.manager.SplashManager.INSTANCE.tryShowSplash();
    }

    public final boolean isPermissionGranted() {
        return Intrinsics.areEqual(com.biz.common.manager.config.ConfigManager.INSTANCE.getConfigValue(StringDecoder.decode(new byte[]{}, 31)), StringDecoder2.decode(new byte[]{}, 87));
    }
}
