/*
 * Lifecycle callbacks for a loader that AppBootstrap.registerListeners stores in RequestConfig.
 * Create, pause, bind, attach and becoming visible are each logged through EventDispatcher.
 * Binding also clears the waiting-for-ad flag when the context is a BannerHostActivity. Unbind and
 * detach hand off to FragmentNavigator, while resume, destroy and enter do nothing.
 */
package app.bootstrap;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.analytics.events.catalog.keys.lifecycle.EventNames;
import app.host.activity.BannerHostActivity;
import app.cache.table.entry.Descriptor;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.support.text.codec.strings.ByteStringResolver;

public final class NavigationHandler implements LifecycleCallbacks {
    @Override
    public void onCreate() {
        EventDispatcher.INSTANCE.log(EventNames.created());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        EventDispatcher.INSTANCE.log(EventNames.paused());
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onBindView(Context context, Descriptor descriptor) {
        EventDispatcher.INSTANCE.log(EventNames.bound());
        // Other contexts only get the log entry; the flag exists only on the host activity.
        if (context instanceof BannerHostActivity) {
            ((BannerHostActivity) context).setWaitingForAd(false);
        }
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // Only becoming visible is logged; a change to hidden passes silently.
        if (z) {
            EventDispatcher.INSTANCE.log(EventNames.shown());
        }
    }

    @Override
    public void onUnbindView(Context context, FeedItem item) {
        // Only the context is used to show the fragment; the item is ignored here.
        FragmentNavigator.INSTANCE.showFragment(context);
    }

    @Override
    public void onDetachView(Context context, FeedItem item) {
        // Unlike the unbind path, this reports the item itself with a fixed decoded label.
        FragmentNavigator.INSTANCE.reportEvent(item, ByteStringResolver.resolve(new byte[]{}, 31));
    }

    @Override
    public void onAttachView(Context context, Descriptor descriptor) {
        EventDispatcher.INSTANCE.log(EventNames.attached());
    }

    @Override
    public void onEnter(Context context, Descriptor descriptor) {
    }
}
