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

import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.oO0oOOo0_2;
import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class LoginNavigator implements FragmentCreator {
    public final NavRequest host;
    public final oO0oOOo0_2 session$delegate;

    public LoginNavigator(NavRequest request) {
        super();
        o00O0oo0_2.O0OO00(request, StringDecoder2.decode(new byte[]{}, 24));
        this.host = request;
        // Resolves the route table of the host request on first access
        final class SessionInitializer extends oOO0o0OO_2<RouteTable> implements oO0O0ooO<RouteTable> {
            public SessionInitializer() {
                super(0);
            }

            @Override
            public final RouteTable invoke() {
                return LoginNavigator.this.getHost().toRoute();
            }
        }

        this.session$delegate = o0o0000o_2.o000o000(new SessionInitializer());
    }

    public final boolean isAllowed(String tag) {
        boolean allowed = BannerAdManager.Companion.getInstance().containsTag(tag);
        String signature = this.getSession().getSignature();
        Pair entry = RequestConfig.Companion.getInstance().findCallback(tag);
        String type;
        if(entry == null || (type = entry.getType()) == null) {
            type = StringDecoder.decode(new byte[]{}, 0xEF);
        }
        String status = allowed ? StringDecoder.decode(new byte[]{}, 0xB0) : StringDecoder.decode(new byte[]{}, 44);
        EventReporter.INSTANCE.report(signature, status, tag, type, StringDecoder2.decode(new byte[]{}, 0x42));
        return allowed;
    }

    @Override
    public void attach(FragmentIntentBuilder builder) {
        o00O0oo0_2.O0OO00(builder, StringDecoder2.decode(new byte[]{}, 222));
        builder.setClearStack(true);
        builder.setSingleTop(false);
        builder.setForceRefresh(true);
        builder.setAnimated(false);
    }

    @Override
    public Fragment createFragment(RemoteConfig2.Rule rule, NavCallback callback) {
        o00O0oo0_2.O0OO00(rule, StringDecoder.decode(new byte[]{}, 0xEF));
        o00O0oo0_2.O0OO00(callback, StringDecoder.decode(new byte[]{}, 0x87));
        String tag = StringTable.lookupString(rule.getName());
        if(!this.isAllowed(tag)) {
            BannerAdManager.Companion.getInstance().loadWithFallback(tag);
            callback.onDone();
            throw new FileOpenException(0xD3, tag + StringDecoder.decode(new byte[]{}, 0x97));
        }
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
