/*
 * Implements the feed item lifecycle callbacks, where the five screen lifecycle hooks do nothing
 * and only the view hooks act. Attaching or binding a view logs a fixed event through the shared
 * EventDispatcher, unbinding asks FragmentNavigator to show a dialog in the given context, and
 * detaching reports the item with a fixed event name. The class keeps no state between calls, so
 * the hooks do not depend on one another or on call order.
 */
package app.bootstrap;

import android.content.Context;

import analytics.throttle.EventDispatcher;

import app.cache.table.entry.Descriptor;
import app.common.text.StringTable;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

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
        // Each view hook first rejects null arguments with Kotlin's parameter check, which throws
        // before any logging or dialog work runs.
        Intrinsics.checkNotNullParameter(context, StringDecoder.xorDecode(new byte[]{}, 108));
        Intrinsics.checkNotNullParameter(descriptor, StringDecoder.xorDecode(new byte[]{}, 25));
    }

    @Override
    public void onAttachView(final Context context, final Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.xorDecode(new byte[]{}, 110));
        Intrinsics.checkNotNullParameter(descriptor, StringDecoder.xorDecode(new byte[]{}, 23));
        // Only the event name is logged; the context and descriptor are checked but not passed on.
        EventDispatcher.INSTANCE.log(StringTable.attachViewEvent());
    }

    @Override
    public void onBindView(final Context context, final Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.xorDecode(new byte[]{}, 190));
        Intrinsics.checkNotNullParameter(descriptor, StringDecoder2.xorDecode(new byte[]{}, 200));
        EventDispatcher.INSTANCE.log(StringTable.bindViewEvent());
    }

    @Override
    public void onUnbindView(final Context context, final FeedItem item) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.xorDecode(new byte[]{}, 75));
        Intrinsics.checkNotNullParameter(item, StringDecoder.xorDecode(new byte[]{}, 113));
        // Only the context is forwarded, and FragmentNavigator decides whether a dialog appears at
        // all, so a null check passing here does not mean a dialog will show.
        FragmentNavigator.INSTANCE.showFragment(context);
    }

    @Override
    public void onDetachView(final Context context, final FeedItem item) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.xorDecode(new byte[]{}, 51));
        Intrinsics.checkNotNullParameter(item, StringDecoder.xorDecode(new byte[]{}, 10));
        // The item is passed on for reporting, with a fixed decoded string as its feedback event.
        FragmentNavigator.INSTANCE.reportEvent(item, StringDecoder2.xorDecode(new byte[]{}, 226));
    }

}
