/*
 * Routes banner ad requests to the delegate ConfigRegistry returned by getDelegate(), and falls
 * back to local default results when there is no delegate. One lazily created instance is shared
 * through instanceHolder, getInstance() and Companion.get(). showBanner, showInView and
 * createBanner each build a Descriptor from their arguments and pass it to createConfig. On the
 * delegate path, createConfig wraps the caller's callback so that notifyResult also sends each
 * result to every callback registered on RequestConfig's instance. Without a delegate, load and
 * createConfig answer the callback at once with CacheAction.DEFAULT, and containsTag and
 * setStrictMode log a message and return false.
 */
package ads.banner;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Iterator;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.container.host.ActivityHost;
import app.ui.container.host.ViewGroupHost;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.ui.item.view.ViewFactory;
import app.ui.logging.TaggedLogger;
import app.core.module.base.BaseAdController;
import app.core.module.callback.Callback2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerAdManager extends BaseAdController<ConfigRegistry> implements ConfigRegistry {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Built on the first getValue() by BannerAdManagerFactory; Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still get one instance.
     */
    public static final Lazy<BannerAdManager> instanceHolder = LazyKt.lazy(BannerAdManagerFactory.INSTANCE);

    static {
        // the decoded value is discarded
        StringDecoder.decode(new byte[]{}, 93);
    }

    public BannerAdManager() {
    }

    /**
     * The factory uses this constructor; the marker is ignored.
     */
    public BannerAdManager(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The caller's callback runs first, then each RequestConfig callback in iteration order, all
     * with the same result object.
     */
    public static final void notifyResult(Callback2<TypedValue2<Descriptor>> callback, TypedValue2<Descriptor> result) {
        callback.onResult(result);
        Iterator<Callback2<TypedValue2<Descriptor>>> iterator = RequestConfig.companion.getInstance().getCallbacks().iterator();
        while (iterator.hasNext()) {
            iterator.next().onResult(result);
        }
    }

    // Bits of mask select default values for omitted arguments.
    public static HostCallback createBanner$default(BannerAdManager manager, String request, Host host, LifecycleOwner options, ViewFactory factory, int width, int height, Callback2<TypedValue2<Descriptor>> callback, int mask, Object marker) {
        // Only bits 4, 8, 16 and 32 are tested, so request, host and callback are always passed
        // through as given; for example, mask 48 keeps options and factory but sets width to 360
        // and height to 0.
        if ((mask & 4) != 0) {
            options = null;
        }
        LifecycleOwner resolvedOptions = options;
        if ((mask & 8) != 0) {
            factory = null;
        }
        ViewFactory resolvedFactory = factory;
        int defaultWidth = 360;
        if ((mask & 16) != 0) {
            width = defaultWidth;
        }
        int defaultHeight = 0;
        if ((mask & 32) != 0) {
            height = defaultHeight;
        }
        return manager.createBanner(request, host, resolvedOptions, resolvedFactory, width, height, callback);
    }

    public static final Lazy<BannerAdManager> getInstance() {
        return instanceHolder;
    }

    /**
     * Only logs the result under BannerConfig's tag; loadWithFallback uses it as its callback.
     */
    public static final void loadFallback(TypedValue2<Descriptor> result) {
        TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 0x65), StringDecoder.decode(new byte[]{}, 0xA) + result, null, 4, null);
    }

    @Override
    public boolean load(String request, Callback2<TypedValue2<Descriptor>> callback) {
        // A non-null delegate handles the whole call, and its return value is passed back
        // unchanged.
        ConfigRegistry loader = getDelegate();
        if (loader != null) {
            return loader.load(request, callback);
        }

        // With no delegate, the callback fires exactly once with a DEFAULT result for a fresh
        // Descriptor of the request, before load returns false.
        Descriptor descriptor = new Descriptor(request, null, null, 0L, 0, 30, null);
        TypedValue2<Descriptor> value = new TypedValue2<>(descriptor, CacheAction.DEFAULT, StringDecoder2.decode(new byte[]{}, 0xF4));
        callback.onResult(value);
        return false;
    }

    /**
     * Hosts the banner in the Activity; unlike createBanner, rank and depth are left unset.
     */
    public final HostCallback showBanner(String request, Activity activity, LifecycleOwner options, Callback2<TypedValue2<Descriptor>> callback) {
        Descriptor descriptor = new Descriptor(request, options, null, 0L, 0, 28, null);
        return createConfig(descriptor, new ActivityHost(activity), callback);
    }

    @Override
    public HostCallback createConfig(final Descriptor request, Host host, Callback2<TypedValue2<Descriptor>> callback) {
        TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 0x65), StringDecoder2.decode(new byte[]{}, 0x77) + request, null, 4, null);
        ConfigRegistry loader = getDelegate();
        if (loader != null) {
            // The delegate gets a wrapping lambda rather than the callback itself, so its results
            // reach both the caller and the RequestConfig callbacks.
            return loader.createConfig(request, host, result -> notifyResult(callback, result));
        }
        // On this path only the caller is notified, RequestConfig callbacks are not, and no
        // HostCallback exists to return.
        callback.onResult(new TypedValue2<>(request, CacheAction.DEFAULT, StringDecoder2.decode(new byte[]{}, 0x75)));
        return null;
    }

    public final boolean loadWithFallback(String request) {
        TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 0x26), StringDecoder2.decode(new byte[]{}, 0x09) + request, null, 4, null);
        // The result is only logged here, so the caller sees the outcome only through the returned
        // boolean.
        return load(request, result -> loadFallback(result));
    }

    public final HostCallback createBanner(String request, Host host, LifecycleOwner options, ViewFactory factory, int width, int height, Callback2<TypedValue2<Descriptor>> callback) {
        Descriptor descriptor = new Descriptor(request, options, factory, 0L, 0, 24, null);
        // Width and height are stored as rank and depth after construction, before createConfig
        // passes the descriptor on.
        descriptor.setRank(width);
        descriptor.setDepth(height);
        return createConfig(descriptor, host, callback);
    }

    @Override
    public boolean containsTag(String request) {
        // The delegate's answer is returned; with no delegate a message is logged and the tag is
        // reported absent.
        ConfigRegistry loader = getDelegate();
        if (loader != null) {
            return loader.containsTag(request);
        }
        TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder2.decode(new byte[]{}, 0x58), StringDecoder2.decode(new byte[]{}, 0x0C), null, 4, null);
        return false;
    }

    @Override
    public boolean setStrictMode(boolean isEnabled) {
        // This uses the same delegate-or-log pattern as containsTag, returning false when no
        // delegate exists.
        ConfigRegistry loader = getDelegate();
        if (loader != null) {
            return loader.setStrictMode(isEnabled);
        }
        TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 0x80), StringDecoder2.decode(new byte[]{}, 0x7A), null, 4, null);
        return false;
    }

    /**
     * Works like showBanner, but the banner goes into an existing ViewGroup through ViewGroupHost.
     */
    public final HostCallback showInView(String request, ViewGroup container, LifecycleOwner options, Callback2<TypedValue2<Descriptor>> callback) {
        Descriptor descriptor = new Descriptor(request, options, null, 0L, 0, 28, null);
        return createConfig(descriptor, new ViewGroupHost(container), callback);
    }

    /**
     * get and getManager both return the shared instance, and the first call forces the lazy
     * holder to create it.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BannerAdManager getManager() {
            return get();
        }

        public final BannerAdManager get() {
            return getInstance().getValue();
        }
    }
}
