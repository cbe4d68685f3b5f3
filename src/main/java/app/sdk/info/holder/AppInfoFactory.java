/*
 * Supplies the no-argument creation function that AppInfoHolder hands to Kotlin's lazy for its
 * default info; each invoke call builds a new SdkAppInfo.
 */
package app.sdk.info.holder;

import app.sdk.info.impl.SdkAppInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppInfoFactory extends Lambda<SdkAppInfo> implements Function0<SdkAppInfo> {
    public static final AppInfoFactory INSTANCE = new AppInfoFactory();

    @Override
    public final SdkAppInfo invoke() {
        return new SdkAppInfo();
    }

    public AppInfoFactory() {
        super(0);
    }
}
