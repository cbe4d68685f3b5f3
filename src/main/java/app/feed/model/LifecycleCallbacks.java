/*
 * Callbacks for a feed entry's lifecycle, visibility and view binding; entering, attaching and
 * binding receive a Descriptor, while unbinding and detaching receive the FeedItem.
 */
package app.feed.model;

import android.content.Context;

import app.cache.table.entry.Descriptor;

public interface LifecycleCallbacks {
    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();

    void onVisibilityChanged(boolean visible);

    void onEnter(Context context, Descriptor descriptor);

    void onAttachView(Context context, Descriptor descriptor);

    void onBindView(Context context, Descriptor descriptor);

    void onUnbindView(Context context, FeedItem item);

    void onDetachView(Context context, FeedItem item);
}
