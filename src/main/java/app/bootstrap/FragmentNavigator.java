/*
 * Shows a simple dialog on a foreground FragmentActivity and sends feed item events to the
 * analytics dispatcher. showFragment passes the context through a chain of guards and returns
 * early at the first one that fails. Only a resumed, live FragmentActivity gets the dialog, with
 * LoggingCallback receiving its result. reportEvent builds an ordered field map from the item and
 * dispatches it under one event name. The class holds no fields, so the two methods share no
 * state.
 */
package app.bootstrap;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.throttle.EventDispatcher;

import app.common.lib.ui.dialog.BaseDialogFragment;
import app.common.text.StringTable;
import app.feed.model.FeedItem;
import app.logging.Logger;
import app.step.ui.SimpleDialogFragment;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在处于前台的 FragmentActivity 中弹出对话框，并上报条目事件。
 */
public final class FragmentNavigator {

    static {
        // 类加载时调用一次解码，结果不使用
        StringDecoder.xorDecode(new byte[]{}, 248);
    }

    public static final FragmentNavigator INSTANCE = new FragmentNavigator();

    public void showFragment(final Context context) {
        // A null context is logged and skipped rather than thrown, unlike reportEvent, which
        // throws on null.
        if (context == null) {
            Logger.INSTANCE.info(StringDecoder2.xorDecode(new byte[]{}, 163), StringDecoder.xorDecode(new byte[]{}, 92));
            return;
        }
        // A support FragmentManager is needed to show the dialog, and only a FragmentActivity has
        // one; any other context is logged and skipped.
        if (!(context instanceof FragmentActivity)) {
            Logger.INSTANCE.info(StringDecoder2.xorDecode(new byte[]{}, 98), StringDecoder.xorDecode(new byte[]{}, 196) + context + StringDecoder2.xorDecode(new byte[]{}, 113));
            return;
        }

        final FragmentActivity activity = (FragmentActivity) context;
        // Activity 已销毁或正在结束时不展示
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Showing only when resumed keeps the dialog off activities that may already have saved
        // their state, where show() would throw.
        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        final String category = StringTable.dialogCategory();
        final SimpleDialogFragment.DialogArgs args = new SimpleDialogFragment.DialogArgs(category, true, false, false);
        final BaseDialogFragment instance = SimpleDialogFragment.factory.newInstance(args, LoggingCallback.INSTANCE);
        final FragmentManager fm = activity.getSupportFragmentManager();
        // The tag joins a fixed prefix with the category.
        instance.show(fm, StringDecoder2.xorDecode(new byte[]{}, 199) + category);
    }

    public void reportEvent(final FeedItem item, final String feedbackEvent) {
        Intrinsics.checkNotNullParameter(item, StringDecoder2.xorDecode(new byte[]{}, 177));
        Intrinsics.checkNotNullParameter(feedbackEvent, StringDecoder.xorDecode(new byte[]{}, 133));

        // LinkedHashMap keeps insertion order, so the fields reach the dispatcher as url, footer,
        // then event.
        final Map<String, String> fields = new LinkedHashMap();
        final String url = item.getLinkUrl();
        // A null link URL is stored as an empty string; the footer goes in as returned.
        fields.put(StringDecoder2.xorDecode(new byte[]{}, 12), url == null ? "" : url);
        fields.put(StringDecoder.xorDecode(new byte[]{}, 151), item.getFooter());
        fields.put(StringDecoder.xorDecode(new byte[]{}, 104), feedbackEvent);

        EventDispatcher.dispatch(StringDecoder.xorDecode(new byte[]{}, 126), fields);
    }
}
