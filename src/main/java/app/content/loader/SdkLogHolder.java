/*
 * Supplies a logger scoped to a fixed tag; each getLogger call asks Logger for it again.
 */
package app.content.loader;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SdkLogHolder {
    public static final SdkLogHolder INSTANCE = new SdkLogHolder();

    public final Logger.Tagged getLogger() {
        Logger.Tagged scoped = Logger.tagged("kuaishou");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"kuaishou\")");
        return scoped;
    }
}
