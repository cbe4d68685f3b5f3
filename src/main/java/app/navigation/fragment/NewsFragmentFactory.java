/*
 * Builds the tab page lazily from the flags given at construction. createFragment returns an
 * Observable that reads the online config on each subscription. It takes the message config, which
 * is null when no config is loaded, and wraps it with the back-stack and replace flags in a
 * RouteRequest. It then lets FragmentFactory choose the fragment by the item's SDK type parsed as
 * an integer.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Callable;

import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.fragment.factory2.FragmentFactory;
import app.network.values.AppConfig;
import app.network.values.TabConfig;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

// The news tab's page: the content feed of the news config (msgCfg), made by FragmentFactory for the tab's SDK type.
public final class NewsFragmentFactory {
    public final TabConfig.TabItem item;
    public final FragmentActivity activity;
    public final boolean nightMode;
    public final boolean addToBackStack;
    public final boolean replace;
    /**
     * Copied onto the request through setDisposed rather than through the RouteRequest
     * constructor.
     */
    public final boolean disposed;

    public NewsFragmentFactory(TabConfig.TabItem item, FragmentActivity activity, boolean nightMode, boolean addToBackStack, boolean replace, boolean disposed) {
        this.item = item;
        this.activity = activity;
        this.nightMode = nightMode;
        this.addToBackStack = addToBackStack;
        this.replace = replace;
        this.disposed = disposed;
    }

    // Default-argument bridge: bits 8, 16 and 32 of the mask take false for the last three flags.
    public NewsFragmentFactory(TabConfig.TabItem item, FragmentActivity activity, boolean nightMode, boolean addToBackStack, boolean replace, boolean disposed, int mask, DefaultConstructorMarker marker) {
        // Mask 24 (8|16) forces addToBackStack and replace to false and keeps the given disposed;
        // mask 0 passes all three through unchanged.
        this(item, activity, nightMode, (mask & 8) != 0 ? false : addToBackStack, (mask & 16) != 0 ? false : replace, (mask & 32) != 0 ? false : disposed);
    }

    public final Observable<Fragment> createFragment() {
        // fromCallable delays the work until subscription, so the config is read at that time
        // rather than when the factory is built, and each subscription reads it again.
        return Observable.fromCallable(new Callable<Fragment>() {
            @Override
            public Fragment call() {
                OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
                AppConfig newsConfig = config != null ? config.getMessageConfig() : null;
                FragmentRouteHub.RouteRequest request = new FragmentRouteHub.RouteRequest(newsConfig, addToBackStack, replace);
                request.setDisposed(disposed);
                // A non-numeric SDK type such as "abc" makes toIntOrNull return null, and that
                // null is passed to FragmentFactory as is.
                return new FragmentFactory().apply(StringsKt.toIntOrNull(item.getSdkType()), request);
            }
        });
    }
}
