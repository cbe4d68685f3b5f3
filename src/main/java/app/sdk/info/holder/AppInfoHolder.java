/*
 * Keeps one process-wide AppInfoHolder, created on first access through a lazy built from
 * HolderFactory, and hands out the AdSdkApi that callers should use. A value given to setAppInfo
 * wins, and until one is set getAppInfo returns a lazily created SdkAppInfo default. Callers reach
 * the shared holder through companion.getInstance, which reads the static lazy.
 */
package app.sdk.info.holder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import sdk.ads.api.AdSdkApi;
import org.jetbrains.annotations.NotNull;

public final class AppInfoHolder {

    static {
        // The decoded value is not used here.
        StringDecoder.decode(new byte[]{}, 225);
    }

    /**
     * Kotlin's lazy with no mode argument is synchronized, so HolderFactory runs at most once and
     * every caller shares one holder.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(HolderFactory.INSTANCE);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Built once per holder on the first getDefaultAppInfo call, then reused.
     */
    public final Lazy defaultAppInfoLazy = LazyKt.lazy(AppInfoFactory.INSTANCE);

    public final AdSdkApi getDefaultAppInfo() {
        return (AdSdkApi) this.defaultAppInfoLazy.getValue();
    }

    public AdSdkApi appInfo;

    // Falls back to the default info when none was set.
    public final AdSdkApi getAppInfo() {
        AdSdkApi appInfo = this.appInfo;
        return appInfo == null ? getDefaultAppInfo() : appInfo;
    }

    public final void setAppInfo(@NotNull AdSdkApi appInfo) {
        // Throws on a null argument before assignment, so the previous value stays in place.
        Intrinsics.checkNotNullParameter(appInfo, StringDecoder2.decode(new byte[]{}, 233));
        this.appInfo = appInfo;
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    public final static class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final AppInfoHolder resolveInstance() {
            Lazy lazy = getInstanceLazy();
            Companion companion = AppInfoHolder.companion;
            return (AppInfoHolder) lazy.getValue();
        }

        public final AppInfoHolder getInstance() {
            return resolveInstance();
        }
    }
}
