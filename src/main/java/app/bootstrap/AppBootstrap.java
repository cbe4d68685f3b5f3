/*
 * Keeps one lazily built AppBootstrap per process and wires online config into the shared
 * RequestConfig. start() attaches a permanent observer to the online config stream at most once,
 * then registers two loaders. Each config emission goes through dispatchEvent into handleEvent.
 * handleEvent copies message settings into RequestConfig and builds a ResourceRef, with a fallback
 * when the config or its message part is absent. It fills that ResourceRef from AppProxy,
 * publishes it as a success Resource, and then asks DefaultFragmentProvider for availability.
 */
package app.bootstrap;

import androidx.lifecycle.Observer;
import app.core.module.callback.Resource;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.ResourceRef;
import app.logging.Logger;
import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.AppConfig;
import app.strings.codec.ByteStringDecoder;
import app.support.text.codec.strings.ByteStringResolver;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppBootstrap {
    public static final Companion companion = new Companion(null);
    /**
     * Built by BootstrapFactory on the first getValue(); Kotlin's default lazy mode is
     * synchronized, so concurrent first reads still get the same instance.
     */
    public static final Lazy<AppBootstrap> controller = LazyKt.lazy(BootstrapFactory.INSTANCE);
    /**
     * Flipped once by start() so the config observer is attached only on the first call.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    static {
        ByteStringDecoder.decode(new byte[]{}, 213);
    }

    public AppBootstrap() {
    }

    public AppBootstrap(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final Lazy<AppBootstrap> getController() {
        return controller;
    }

    /**
     * Static bridge through which the anonymous observer in start() reaches handleEvent.
     */
    public static final void dispatchEvent(AppBootstrap appBootstrap, OnlineConfigResponse onlineConfigResponse) {
        appBootstrap.handleEvent(onlineConfigResponse);
    }

    /**
     * Runs for every config emission, including null. The RequestConfig settings change only when
     * a message config is present, but a ResourceRef is published on every path.
     */
    public final void handleEvent(OnlineConfigResponse onlineConfigResponse) {
        ResourceRef resourceRef;
        if (onlineConfigResponse == null) {
            Logger.INSTANCE.info(ByteStringDecoder.decode(new byte[]{}, 157), ByteStringDecoder.decode(new byte[]{}, 89));
            resourceRef = null;
        } else {
            AppConfig messageConfig = onlineConfigResponse.getMessageConfig();
            if (messageConfig != null) {
                resourceRef = new ResourceRef(messageConfig.getSdkType(), messageConfig.getAppId());
                RequestConfig.Companion companion = RequestConfig.companion;
                // These settings are written before the ResourceRef is published at the end of
                // this method, so anything reacting to that value already sees them.
                companion.getInstance().setEnabled(messageConfig.isUseNewsAd());
                companion.getInstance().setRetryCount(messageConfig.getNewsFirstAd());
                companion.getInstance().setMaxAttempts(messageConfig.getNewsAdInterval());
                RequestConfig requestConfig = companion.getInstance();
                int newsFont = messageConfig.getNewsFont();
                // 0 and 2 are passed on as they are, every other value becomes 1
                int fontStyle = 2;
                if (newsFont != 0) {
                    // The test newsFont == 1 is already covered by newsFont != 2. For example, 5
                    // passes and becomes 1, while 2 fails and keeps the initial 2.
                    if (newsFont == 1 || newsFont != 2) {
                        fontStyle = 1;
                    }
                } else {
                    fontStyle = 0;
                }
                requestConfig.withPoolSize(fontStyle);
            } else {
                Logger.INSTANCE.info(ByteStringResolver.resolve(new byte[]{}, 21), ByteStringDecoder.decode(new byte[]{}, 198));
                resourceRef = null;
            }
        }
        // Reached when the config or its message config is null. The fallback carries an empty
        // string as its second constructor argument.
        if (resourceRef == null) {
            resourceRef = new ResourceRef(ByteStringDecoder.decode(new byte[]{}, 247), "");
        }
        Logger.INSTANCE.info(ByteStringDecoder.decode(new byte[]{}, 210),
                ByteStringResolver.resolve(new byte[]{}, 8) + resourceRef.getSecondaryId() + " " + resourceRef.getKind());
        // The AppProxy values overwrite these fields on every event, whichever branch produced the
        // ResourceRef.
        resourceRef.setHeaderText(AppProxy.INSTANCE.getAppSecret());
        resourceRef.setBodyText(AppProxy.INSTANCE.getAppVersion());
        resourceRef.setIconUrl(AppProxy.INSTANCE.getChannel());
        resourceRef.setFooterText(AppProxy.INSTANCE.getBrandName());
        resourceRef.setActionUrl(AppProxy.INSTANCE.getAppId());
        RequestConfig.companion.getInstance().getCallbacks().setValue(Resource.Companion.success(resourceRef));
        // BooleanLogger.INSTANCE only logs the availability answer; nothing here acts on it.
        DefaultFragmentProvider.Companion.getInstance().queryAvailability(BooleanLogger.INSTANCE);
    }

    public final void registerListeners() {
        RequestConfig.Companion companion = RequestConfig.companion;
        // These loaders are keyed by decoded names. The calls sit outside the started guard, so
        // every start() call makes them again.
        companion.getInstance().putLoader(ByteStringDecoder.decode(new byte[]{}, 182), new BaseAdController());
        companion.getInstance().putLoader(ByteStringResolver.resolve(new byte[]{}, 103), new NavigationHandler());
    }

    public final void start() {
        // observeForever is never undone here, so this observer, and through it this instance,
        // stays registered for the life of the stream.
        if (this.started.compareAndSet(false, true)) {
            OnlineConfig.INSTANCE.getConfigLiveData().observeForever(new Observer<OnlineConfigResponse>() {
                @Override
                public final void onChanged(OnlineConfigResponse onlineConfigResponse) {
                    AppBootstrap.dispatchEvent(AppBootstrap.this, onlineConfigResponse);
                }
            });
        }
        registerListeners();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final AppBootstrap getController() {
            return getInstance();
        }

        /**
         * getController() and getInstance() both return the single lazy value.
         */
        public final AppBootstrap getInstance() {
            Lazy<AppBootstrap> lazy = AppBootstrap.getController();
            Companion companion = AppBootstrap.companion;
            return lazy.getValue();
        }
    }
}
