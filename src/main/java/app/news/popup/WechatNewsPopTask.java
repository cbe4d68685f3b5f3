/*
 * Runs a cache scan to decide whether a popup should show, and supplies a three-step action that
 * deletes what the scan found. isAvailable empties and refills items and totalSize through the
 * lazily created scanner, then rewrites the scene's title and footer from the new total.
 * shouldKeepAlive reads that same total. getPageGroup lists CleanStep, which removes every
 * collected item and lowers totalSize, followed by two pause steps. buildTitle and buildMessage
 * both format totalSize, so they show whatever the last scan or cleanup left.
 */
package app.news.popup;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.text.codec.ByteStringCipher;
import app.strings.codec.ByteStringDecoder;
import common.io.FileRemover;
import app.ui.util.SpanHelper;
import app.ads.request.NewsTabConfig;
import app.ui.page.Page;
import app.database.page.dao.PopupInfo;
import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.cleanup.cache.CacheCleanupTask;
import app.ui.items.Item;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.DelayKt;

import common.callback.ItemCallback;

public final class WechatNewsPopTask extends Page {
    /**
     * Sum of getId() over the items collected by the last isAvailable run, lowered by CleanStep as
     * items are removed; as a long it does not overflow on large totals.
     */
    public long totalSize;
    /**
     * Created on the first getScanner() call through ScannerProvider and then reused, so
     * enableCleanup, run and cleanUp all act on one CacheCleanupTask.
     */
    public final Lazy<CacheCleanupTask> scanner = LazyKt.lazy(ScannerProvider.INSTANCE);
    /**
     * Filled by isAvailable and read by CleanStep; it is not emptied after cleanup, only at the
     * start of the next isAvailable.
     */
    public final List<Item> items = new ArrayList<>();

    static {
        ByteStringDecoder.decode(new byte[]{}, 234);
    }

    public final CacheCleanupTask getScanner() {
        return scanner.getValue();
    }

    @Override
    public PopupInfo getPageGroup() {
        // The tasks are listed as cleanup, pause, pause, and each step returns true after a 700 ms
        // delay.
        List<PageTask> list = new ArrayList<>();
        list.add(new PageTask(ByteStringCipher.decode(new byte[]{}, 213), new CleanStep(null)));
        list.add(new PageTask(ByteStringCipher.decode(new byte[]{}, 74), new FirstDelayStep(null)));
        list.add(new PageTask(ByteStringDecoder.decode(new byte[]{}, 65), new SecondDelayStep(null)));
        return new PopupInfo(ByteStringCipher.decode(new byte[]{}, 234), "", list);
    }

    @Override
    public int getLayoutId() {
        return NewsTabConfig.news_icon_pop_wechat;
    }

    @Override
    public Object isAvailable(Object obj, Continuation<? super Boolean> continuation) {
        try {
            // Resetting both first keeps repeated checks from counting the same items twice.
            this.items.clear();
            this.totalSize = 0L;
            // Cleanup mode is switched on only around the scan and switched off once run returns.
            getScanner().enableCleanup(true);
            // Each item the scanner reports is appended and its getId() added to totalSize; for
            // example, items of 5,000,000 and 18,000,000 give 23,000,000, which is above the
            // keep-alive limit.
            getScanner().run(new ItemCallback<Item>() {
                @Override
                public final void accept(Item item) {
                    WechatNewsPopTask.this.items.add(item);
                    WechatNewsPopTask.this.totalSize += item.getId();
                }
            });
            getScanner().enableCleanup(false);
            getScene().setTitle(buildTitle());
            getScene().setFooter(buildMessage());
        } catch (Exception e) {
            return Boxing.boxBoolean(false);
        }
        // The result is returned directly; nothing here suspends even though a Continuation is
        // passed.
        return Boxing.boxBoolean(true);
    }

    @Override
    public ListItem createScene() {
        ListItem result = new ListItem(1,
                ByteStringDecoder.decode(new byte[]{}, 73),
                ByteStringCipher.decode(new byte[]{}, 1), "",
                ByteStringDecoder.decode(new byte[]{}, 21), buildTitle(),
                ByteStringCipher.decode(new byte[]{}, 70),
                ByteStringDecoder.decode(new byte[]{}, 126), buildMessage());
        result.setPosition(11);
        result.setDescription("");
        return result;
    }

    // Triggers once the scanned size exceeds 20 MB.
    @Override
    public boolean shouldKeepAlive(Object obj) {
        // 20971520 is 20 × 1024 × 1024; the comparison is strict, so a total of exactly that size
        // returns false.
        return this.totalSize > 20971520L;
    }

    public final CharSequence buildTitle() {
        FileRemover pendingDownloadsUtil = FileRemover.INSTANCE;
        // The number and unit are joined with no separator, and this combined string is what gets
        // coloured below.
        String size = pendingDownloadsUtil.formatValue(this.totalSize) + pendingDownloadsUtil.formatUnit(this.totalSize);
        String text = ByteStringDecoder.decode(new byte[]{}, 4) + size
                + ByteStringCipher.decode(new byte[]{}, 166);
        SpanHelper stringUtils = SpanHelper.INSTANCE;
        int color = Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 55));
        // Only occurrences of the size string within text receive the colour; the surrounding
        // wording keeps its default style.
        return stringUtils.colorizeWithStyle(text, new String[]{String.valueOf(size)}, color, true);
    }

    public final CharSequence buildMessage() {
        FileRemover pendingDownloadsUtil = FileRemover.INSTANCE;
        // Uses the same formatting as buildTitle, so the title and footer always show the same
        // size.
        String size = pendingDownloadsUtil.formatValue(this.totalSize) + pendingDownloadsUtil.formatUnit(this.totalSize);
        String text = ByteStringCipher.decode(new byte[]{}, 69) + size
                + ByteStringCipher.decode(new byte[]{}, 206);
        SpanHelper stringUtils = SpanHelper.INSTANCE;
        int color = Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 0));
        return stringUtils.colorizeWithStyle(text, new String[]{String.valueOf(size)}, color, true);
    }

    public static final class Companion {}

    /* Deletes every scanned item, then waits briefly. */
    private final class CleanStep extends SuspendLambda implements Function1<Object, Object> {
        /**
         * Coroutine state: 0 before the first run, 1 once the delay has been started.
         */
        public int label;

        public CleanStep(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            // A fresh instance per invocation gives each run its own label starting at 0.
            return (Continuation<Unit>) (Continuation) new CleanStep(continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            // Creates a new step bound to the caller's continuation and starts it with Unit.
            return ((CleanStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            // A resume with label 1 means the delay finished; throwOnFailure rethrows any failure
            // the delay delivered, and the step then reports true. Any other label is an invalid
            // state.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 167));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // Subtracting each item's getId() brings totalSize back to 0 when the list holds
                // exactly the items added by the last scan.
                for (Item item : WechatNewsPopTask.this.items) {
                    WechatNewsPopTask.this.getScanner().cleanUp(item);
                    WechatNewsPopTask.this.totalSize = WechatNewsPopTask.this.totalSize - item.getId();
                }
                // label is set before the delay, so a resumed call skips the loop and does not
                // delete anything again.
                this.label = 1;
                // If delay suspends, COROUTINE_SUSPENDED is returned and the runtime later calls
                // invokeSuspend again with label 1. If it completes at once, execution falls
                // through to return true.
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }

    /**
     * Pause step with the same label logic as CleanStep but no work before its 700 ms delay; it is
     * static because it uses no page state.
     */
    public static final class FirstDelayStep extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public FirstDelayStep(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FirstDelayStep(continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((FirstDelayStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringCipher.decode(new byte[]{}, 70));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }

    /**
     * Identical in behaviour to FirstDelayStep and forms the third entry of the page group.
     */
    public static final class SecondDelayStep extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public SecondDelayStep(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SecondDelayStep(continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((SecondDelayStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringCipher.decode(new byte[]{}, 121));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }

    public static final class ScannerProvider extends Lambda<CacheCleanupTask> implements Function0<CacheCleanupTask> {
        /**
         * Single shared factory handed to LazyKt.lazy; each invoke builds a new CacheCleanupTask,
         * but the lazy field calls it only once per page.
         */
        public static final ScannerProvider INSTANCE = new ScannerProvider();

        public ScannerProvider() {
            super(0);
        }

        @Override
        public final CacheCleanupTask invoke() {
            return new CacheCleanupTask();
        }
    }
}
