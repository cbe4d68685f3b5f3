/*
 * A page that scans items through a SessionCleanupTask, sums their getId() values into totalSize,
 * and shows that total in styled title and footer text with three popup actions. isAvailable
 * refreshes entries and totalSize, which buildTitle, buildMessage, shouldKeepAlive and the cleanup
 * action read. The cleanup action passes each collected entry to the store's cleanUp, subtracts
 * its value, then pauses 700 ms. The other two actions only pause and report true.
 */
package app.news.popup;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import app.ui.items.Item;

import app.cleanup.session.SessionCleanupTask;

import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;

import app.ui.page.Page;

import app.ads.request.NewsTabConfig;

import common.io.FileRemover;
import app.ui.util.SpanHelper;

import common.callback.ItemCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

public final class PopupCacheTask extends Page {

    /**
     * The store is created on the first fetchStore call, so scanning and cleanup on this page
     * share one SessionCleanupTask.
     */
    public final Lazy entryLazy = LazyKt.lazy(EntryFactory.INSTANCE);
    public final List<Item> entries = new ArrayList();
    /**
     * Raised while scanning and lowered by the cleanup action; starts at 0, so text built before
     * any scan shows a zero total.
     */
    public long totalSize;

    static {
        StringDecoder2.decode(new byte[]{}, 65);
    }

    public final SessionCleanupTask fetchStore() {
        return (SessionCleanupTask) entryLazy.getValue();
    }

    @Override
    public PopupInfo getPageGroup() {
        // The insertion order sets the action order: cleanup first, then the two delay-only
        // actions.
        List<PageTask> actions = new ArrayList<>();

        // Removes every collected entry, then waits briefly before reporting success.
        final class CleanupAction extends SuspendLambda implements Function1<Object, Object> {
            /**
             * 0 means the loop has not run; 1 means the coroutine is resuming after the
             * post-cleanup delay.
             */
            public int label;

            public CleanupAction(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new CleanupAction(completion);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((CleanupAction) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // The loop removes nothing from entries; it only reduces the total, so two
                        // items with values 3 and 5 take totalSize from 8 to 0.
                        for (Item item : entries) {
                            fetchStore().cleanUp(item);
                            totalSize -= item.getId();
                        }
                        // Set before suspending, so a resumed call returns true without running
                        // the cleanup loop a second time.
                        this.label = 1;
                        if (DelayKt.delay(700L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 201));
                }
                return Boxing.boxBoolean(true);
            }
        }

        actions.add(new PageTask(StringDecoder2.decode(new byte[]{}, 175), new CleanupAction(null)));

        actions.add(new PageTask(StringDecoder.decode(new byte[]{}, 18), new DelayedClearContinuation(null)));
        actions.add(new PageTask(StringDecoder.decode(new byte[]{}, 108), new DelayedReleaseContinuation(null)));

        return new PopupInfo(StringDecoder.decode(new byte[]{}, 196), "", actions);
    }

    @Override
    public int getLayoutId() {
        return NewsTabConfig.news_icon_pop_qq;
    }

    @Override
    public Object isAvailable(Object obj, Continuation<? super Boolean> continuation) {
        try {
            // Both fields are reset first so a repeated call does not add the same items on top of
            // an earlier scan's total.
            entries.clear();
            totalSize = 0;

            // The scan runs between enabling and disabling cleanup on the store.
            fetchStore().enableCleanup(true);
            fetchStore().run(new ItemCallback<Item>() {
                @Override
                public final void accept(Item item) {
                    // Each reported item is kept and its getId() is added, so items with values 4
                    // and 6 give a totalSize of 10.
                    List list = entries;
                    list.add(item);
                    totalSize += item.getId();
                }
            });
            fetchStore().enableCleanup(false);

            // Title and footer are rebuilt from the new total so the scene matches this scan.
            getScene().setTitle(buildTitle());
            getScene().setFooter(buildMessage());

            return Boxing.boxBoolean(true);
        } catch (Exception unused) {
            // Any exception during the scan or the scene update reports false; entries may then
            // hold only part of a scan.
            return Boxing.boxBoolean(false);
        }
    }

    @Override
    public ListItem createScene() {
        // The title and message are computed from totalSize at call time, so they reflect
        // whichever scan ran last.
        ListItem listItem = new ListItem(
                1,
                StringDecoder2.decode(new byte[]{}, 108),
                StringDecoder2.decode(new byte[]{}, 53),
                "",
                StringDecoder.decode(new byte[]{}, 8),
                buildTitle(),
                StringDecoder2.decode(new byte[]{}, 113),
                StringDecoder.decode(new byte[]{}, 132),
                buildMessage()
        );
        listItem.setPosition(19);
        listItem.setDescription("");
        return listItem;
    }

    // True once more than 20 MiB has been collected.
    @Override
    public boolean shouldKeepAlive(Object obj) {
        // The comparison is strict, so exactly 20971520 bytes (20 × 1024 × 1024) returns false.
        return totalSize > ((long) 20971520);
    }

    public final CharSequence buildTitle() {
        // The formatted value and its unit are joined into one string, which is embedded in the
        // sentence and also passed alone in the array to colorizeWithStyle together with a parsed
        // color.
        String formatTotalSize = FileRemover.INSTANCE.formatValue(totalSize) + FileRemover.INSTANCE.formatUnit(totalSize);
        return SpanHelper.INSTANCE.colorizeWithStyle(StringDecoder2.decode(new byte[]{}, 89) + formatTotalSize + StringDecoder2.decode(new byte[]{}, 181), new String[]{formatTotalSize}, Color.parseColor(StringDecoder.decode(new byte[]{}, 134)), true);
    }

    public final CharSequence buildMessage() {
        // Same pattern as buildTitle, but with different surrounding text and a different color.
        String formatTotalSize = FileRemover.INSTANCE.formatValue(totalSize) + FileRemover.INSTANCE.formatUnit(totalSize);
        return SpanHelper.INSTANCE.colorizeWithStyle(StringDecoder.decode(new byte[]{}, 26) + formatTotalSize + StringDecoder2.decode(new byte[]{}, 220), new String[]{formatTotalSize}, Color.parseColor(StringDecoder.decode(new byte[]{}, 138)), true);
    }

    public static final class Companion {}

}
