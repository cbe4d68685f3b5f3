package app.bootstrap;

import android.content.Context;

import app.analytics.events.catalog.keys.lifecycle.EventNames;
import app.base.ui.InteractionChecker;
import app.core.ads.feed.cache.table.entry.LruCacheEntry;
import app.cache.table.entry.Descriptor;
import app.core.ads.feed.config.model.LifecycleCallbacks;
import app.sdk.core.config.UserConsent;
import app.support.text.codec.strings.ByteStringResolver;

public final class NavigationHandler implements LifecycleCallbacks {
    @Override
    public void onCreate() {
        UserConsent.INSTANCE.getNotificationLevel(EventNames.created());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        UserConsent.INSTANCE.getNotificationLevel(EventNames.paused());
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onBindView(Context context, LruCacheEntry lruCacheEntry) {
        UserConsent.INSTANCE.getNotificationLevel(EventNames.bound());
        if (context instanceof InteractionChecker) {
            ((InteractionChecker) context).setResumed(false);
        }
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        if (z) {
            UserConsent.INSTANCE.getNotificationLevel(EventNames.shown());
        }
    }

    @Override
    public void onUnbindView(Context context, Descriptor descriptor) {
        FragmentHelper.INSTANCE.showFragment(context);
    }

    @Override
    public void onDetachView(Context context, Descriptor descriptor) {
        FragmentHelper.INSTANCE.reportEvent(descriptor, ByteStringResolver.resolve(new byte[]{}, 31));
    }

    @Override
    public void onAttachView(Context context, LruCacheEntry lruCacheEntry) {
        UserConsent.INSTANCE.getNotificationLevel(EventNames.attached());
    }

    @Override
    public void onEnter(Context context, LruCacheEntry lruCacheEntry) {
    }
}
