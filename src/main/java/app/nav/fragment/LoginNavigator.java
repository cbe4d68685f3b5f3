/*
 * Creates a fragment for a request only when a tag passes a check, and reports the check either
 * way. createFragment turns the rule name into a tag through StringTable. isAllowed asks
 * BannerAdManager whether it holds that tag and sends an event with the session signature, a
 * status, the tag and an entry type. If the tag fails, the request ends with a fallback load,
 * onDone and an exception. Otherwise the adapter builds the fragment, and a LoginCallbacks shares
 * the same lazily resolved route table.
 */
package app.nav.fragment;

import androidx.fragment.app.Fragment;

import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.cache.table.entry.Pair;
import app.network.values.RemoteConfig2;
import app.network.values.RouteTable;
import app.core.base.StringTable;
import app.main.flow.opener.FileOpenException;
import app.main.flow.opener.callback.NavCallback;
import app.fragment.factory.FragmentCreator;
import app.fragment.factory.NavRequest;
import app.fragment.intent.FragmentIntentBuilder;
import app.prefs2.EventReporter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginNavigator implements FragmentCreator {
    public final NavRequest host;
    /**
     * Holds the route table, which is resolved on the first getSession call and reused after that.
     */
    public final Lazy session$delegate;

    public LoginNavigator(NavRequest request) {
        super();
        Intrinsics.checkNotNullParameter(request, StringDecoder2.decode(new byte[]{}, 24));
        this.host = request;
        // Resolves the route table of the host request on first access
        final class SessionInitializer extends Lambda<RouteTable> implements Function0<RouteTable> {
            public SessionInitializer() {
                super(0);
            }

            @Override
            public final RouteTable invoke() {
                return LoginNavigator.this.getHost().toRoute();
            }
        }

        // The initializer reads getHost, so building the route table waits until a method needs
        // it.
        this.session$delegate = LazyKt.lazy(new SessionInitializer());
    }

    public final boolean isAllowed(String tag) {
        // This result is the return value; the report below is sent whether it is true or false.
        boolean allowed = BannerAdManager.COMPANION.get().containsTag(tag);
        String signature = this.getSession().getSignature();
        Pair entry = RequestConfig.Companion.getInstance().getEntry(tag);
        String type;
        // A missing entry and an entry without a type get the same fallback type string.
        if(entry == null || (type = entry.getType()) == null) {
            type = StringDecoder.decode(new byte[]{}, 0xEF);
        }
        String status = allowed ? StringDecoder.decode(new byte[]{}, 0xB0) : StringDecoder.decode(new byte[]{}, 44);
        EventReporter.INSTANCE.report(signature, status, tag, type, StringDecoder2.decode(new byte[]{}, 0x42));
        return allowed;
    }

    @Override
    public void attach(FragmentIntentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, StringDecoder2.decode(new byte[]{}, 222));
        builder.setClearStack(true);
        builder.setSingleTop(false);
        builder.setForceRefresh(true);
        builder.setAnimated(false);
    }

    @Override
    public Fragment createFragment(RemoteConfig2.Rule rule, NavCallback callback) {
        Intrinsics.checkNotNullParameter(rule, StringDecoder.decode(new byte[]{}, 0xEF));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 0x87));
        String tag = StringTable.lookupString(rule.getName());
        // On failure, the fallback load and onDone come before the throw, so the caller is told
        // the navigation is done before it sees the exception.
        if(!this.isAllowed(tag)) {
            BannerAdManager.COMPANION.get().loadWithFallback(tag);
            callback.onDone();
            throw new FileOpenException(0xD3, tag + StringDecoder.decode(new byte[]{}, 0x97));
        }
        // The same instance goes to the adapter and to the callbacks, so the events carry the map
        // that built the screen.
        RouteTable routeTable = this.getSession();
        return ByteStrings.adapter.createFragment(tag, routeTable, new LoginCallbacks(callback, routeTable));
    }

    public NavRequest getHost() {
        return this.host;
    }

    public final RouteTable getSession() {
        return (RouteTable)this.session$delegate.getValue();
    }
}
