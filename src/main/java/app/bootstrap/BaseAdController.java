package app.bootstrap;

import android.content.Context;

import analytics.throttle.EventDispatcher;

import app.cache.table.entry.Descriptor;
import app.common.text.StringTable;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class BaseAdController implements LifecycleCallbacks {

    @Override
    public void onCreate() {
        // no-op
    }

    @Override
    public void onResume() {
        // no-op
    }

    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // no-op
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        // no-op
    }

    @Override
    public void onEnter(final Context context, final Descriptor descriptor) {
        o00O0oo0_2.O0OO00(context, StringDecoder.xorDecode(new byte[]{}, 108));
        o00O0oo0_2.O0OO00(descriptor, StringDecoder.xorDecode(new byte[]{}, 25));
    }

    @Override
    public void onAttachView(final Context context, final Descriptor descriptor) {
        o00O0oo0_2.O0OO00(context, StringDecoder2.xorDecode(new byte[]{}, 110));
        o00O0oo0_2.O0OO00(descriptor, StringDecoder.xorDecode(new byte[]{}, 23));
        EventDispatcher.INSTANCE.log(StringTable.attachViewEvent());
    }

    @Override
    public void onBindView(final Context context, final Descriptor descriptor) {
        o00O0oo0_2.O0OO00(context, StringDecoder.xorDecode(new byte[]{}, 190));
        o00O0oo0_2.O0OO00(descriptor, StringDecoder2.xorDecode(new byte[]{}, 200));
        EventDispatcher.INSTANCE.log(StringTable.bindViewEvent());
    }

    @Override
    public void onUnbindView(final Context context, final FeedItem item) {
        o00O0oo0_2.O0OO00(context, StringDecoder.xorDecode(new byte[]{}, 75));
        o00O0oo0_2.O0OO00(item, StringDecoder.xorDecode(new byte[]{}, 113));
        FragmentNavigator.INSTANCE.showFragment(context);
    }

    @Override
    public void onDetachView(final Context context, final FeedItem item) {
        o00O0oo0_2.O0OO00(context, StringDecoder.xorDecode(new byte[]{}, 51));
        o00O0oo0_2.O0OO00(item, StringDecoder.xorDecode(new byte[]{}, 10));
        FragmentNavigator.INSTANCE.reportEvent(item, StringDecoder2.xorDecode(new byte[]{}, 226));
    }

}
