package app.content.loader;

import app.infra.log.core.vlog.api.VLog;
import kotlin.jvm.internal.Intrinsics;

public final class SdkLogHolder {
    public static final SdkLogHolder INSTANCE = new SdkLogHolder();

    public final VLog.Logger getLogger() {
        VLog.Logger scoped = VLog.scoped("kuaishou");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"kuaishou\")");
        return scoped;
    }
}
