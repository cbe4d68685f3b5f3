/*
 * Turns a navigation request into a step screen fragment. attach sets the intent builder to clear
 * the stack, allow other than single top, force a refresh and skip animation. createFragment
 * converts the stored request into a route table and packs its map, plus the values at indexes 1
 * to 4, into session settings for StepFragment. It also passes a ZeroCountListener, which calls
 * the callback's onDone once a reported count is zero or below.
 */
package app.nav.fragment;

import androidx.fragment.app.Fragment;

import app.data.info.BookInfo;
import app.data.info.ItemInfo;
import app.data.info.LayoutInfo;
import app.data.info.SessionSettings;
import app.step.ui.StepFragment;
import app.network.values.RemoteConfig2;
import app.network.values.RouteTable;
import app.main.flow.opener.callback.NavCallback;
import app.fragment.factory.FragmentCreator;
import app.fragment.factory.NavRequest;
import app.fragment.intent.FragmentIntentBuilder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider implements FragmentCreator
{
    public final NavRequest screen;

    public FragmentProvider(NavRequest nav_request)
    {
        super();
        // A null request fails here, before screen is assigned, so getScreen never returns null.
        Intrinsics.checkNotNullParameter(nav_request, StringDecoder.decode(new byte[]{}, 74));
        this.screen = nav_request;
    }

    public NavRequest getScreen() {
        return this.screen;
    }

    @Override
    public void attach(FragmentIntentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, StringDecoder2.decode(new byte[]{}, 185));
        // Same four flags as the other creator in this package, so both open on a cleared stack.
        builder.setClearStack(true);
        builder.setSingleTop(false);
        builder.setForceRefresh(true);
        builder.setAnimated(false);
    }

    @Override
    public Fragment createFragment(RemoteConfig2.Rule rule, NavCallback callback) {
        Intrinsics.checkNotNullParameter(rule, StringDecoder.decode(new byte[]{}, 36));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 0xEF));
        // The route table is built once per call and serves both the settings map and the four
        // indexed values.
        RouteTable routeTable = this.getScreen().toRoute();
        // Each of indexes 1 to 4 fills the fourth argument of its own BookInfo; the layout and
        // item parts are fixed placeholders.
        return StepFragment.Companion.createFragment(new SessionSettings(routeTable.toMap(), new BookInfo(null, null, null, routeTable.valueAt(1), 0, null, 55, null), new BookInfo(null, null, null, routeTable.valueAt(2), 0, null, 55, null), new BookInfo(null, null, null, routeTable.valueAt(3), 0, null, 55, null), new BookInfo(null, null, null, routeTable.valueAt(4), 0, null, 55, null), new LayoutInfo("", "", null, null, null), new ItemInfo(null, null, null, null, 0, null, null, null, null, 0x1FF, null), 0, false, 0x180, null), new ZeroCountListener<>(callback));
    }
}
