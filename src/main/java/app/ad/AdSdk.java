/*
 * Keeps one lazily created AdSdk, reached through Companion.getInstance, and uses it to start the
 * ad SDK. setup resolves the application context and calls init, which runs SdkInitializer.preInit
 * at most once because an atomic flag guards it. It then registers an ad-parameter callback and a
 * result listener, initialises SdkInitializer with ads, Mm and Xyx enabled and debug off, and
 * copies the debug cache manager's enabled state into the request config. The listener logs each
 * result and passes config refresh requests to ConfigHelper for ad and Mm results.
 */
package app.ad;

import android.app.Application;
import android.content.Context;

import com.vimedia.ad.common.ADManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.sdk.base.common.ResultCallback;
import app.core.sdk.base.common.ResultCode;
import app.core.sdk.base.common.SdkCore;
import app.core.sdk.base.common.SdkInitializer;
import analytics.throttle.DebugCacheManager;
import app.ads.host.AdEventLogger;
import app.config.helper.ConfigHelper;
import app.storage.BuildChannel;
import app.ui.logging.TaggedLogger;
import ads.banner.RequestConfig;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdSdk {
    public static final AdSdkHolder Companion = new AdSdkHolder(null);
    /**
     * LazyKt.lazy with no mode is synchronized, so AdSdkFactory runs once even when several
     * threads ask at the same time.
     */
    public static final Lazy instance$delegate = LazyKt.lazy(AdSdkFactory.INSTANCE);
    /**
     * Per-instance flag that stays true after the first init, so later calls skip preInit.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public AdSdk() {
    }

    public AdSdk(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final Lazy access$getInstance$delegate$cp() {
        return instance$delegate;
    }

    /**
     * The flag flips to true before preInit runs, so if preInit throws, later calls will not retry
     * it.
     */
    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, ByteStringDecoder.decode(new byte[]{}, 25));
        // Runs the pre-initialisation only once
        if (this.initialized.compareAndSet(false, true)) {
            SdkInitializer.preInit(application);
        }
    }

    /**
     * Not guarded by the initialized flag, so each call attaches again.
     */
    public final void initWithContext(Application application, Context ctx) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 33));
        SdkInitializer.attach(application, ctx);
    }

    public final void setup(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 27));
        Context appCtx = context.getApplicationContext();
        // A null application context fails here with a clear NullPointerException rather than at
        // the cast below.
        if (appCtx == null) {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 149));
        }
        // The cast throws ClassCastException if the application context is not an Application.
        Application app = (Application) appCtx;
        init(app);
        // Both callbacks are set before SdkInitializer.init runs below.
        ADManager.getInstance().setADParamCallback(new AdEventLogger());
        SdkCore.getInstance().setResultListener(new AdResultListener());
        SdkInitializer.Builder cfg = new SdkInitializer.Builder();
        cfg.enableAds();
        cfg.enableMm();
        cfg.enableXyx();
        cfg.setDebug(false);
        // Receives the original context, not the application context resolved above.
        SdkInitializer.init(context, cfg.build());
        // Reads the debug flag once, at setup time, so later changes to it are not applied here.
        RequestConfig.Companion.getInstance().setEnabled(DebugCacheManager.instance.isEnabled());
    }

    public static final class AdSdkHolder {
        public AdSdkHolder() {
        }

        public AdSdkHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final AdSdk getInstance() {
            return (AdSdk) AdSdk.instance$delegate.getValue();
        }
    }

    public final class AdResultListener implements SdkCore.ResultListener {
        @Override
        public void onAdResult(ResultCallback contentType, ResultCode resultCode) {
            TaggedLogger.log$default(BuildChannel.instance, StringDecoder.decode(new byte[]{}, 229),
                    ByteStringDecoder.decode(new byte[]{}, 199) + contentType
                    + ByteStringDecoder.decode(new byte[]{}, 81) + resultCode, null, 4, null);
            // A switch on a null enum would throw NullPointerException, so null types are only
            // logged.
            if (contentType != null) {
                switch (contentType) {
                    case CTYPE_AD:
                        // For example, CTYPE_AD with SUCCESS calls scheduleRefresh(true), and any
                        // other code for that type passes false.
                        ConfigHelper.INSTANCE.scheduleRefresh(resultCode == ResultCode.SUCCESS);
                        return;
                    case CTYPE_MM:
                        ConfigHelper.INSTANCE.refresh(resultCode == ResultCode.SUCCESS);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    static {
        ByteStringDecoder.decode(new byte[]{}, 70);
    }
}
