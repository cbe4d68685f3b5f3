/*
 * Runs junk scanning and cleaning over tasks from OptionRegistry, one operation at a time. Each
 * entry method (clean, scan, scanAndClean) logs, sets busy to true, and returns false at once if
 * cancelled shows a running operation or there is nothing to work on. Otherwise it hands a suspend
 * block to withContext on the IO dispatcher. Each block sets cancelled, walks its list checking
 * busy before every element, then clears cancelled and yields true. cancelAll turns busy off and
 * disables every registered task, so running loops skip what remains.
 */
package app.junk2;

import app.cleanup.CleanupTask;
import app.logging.Logger;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;
import app.ui.items.Item;
import common.callback.ItemCallback;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 按已注册的清理任务执行垃圾扫描与清理。
 *
 * {@link #busy} 是允许处理条目的开关，{@link #cancelled} 标记当前是否有操作正在运行。
 */
public final class JunkManager {
    /**
     * 单例访问入口（延迟初始化）。
     */
    public static final Lazy instance = LazyKt.lazy(JunkManagerFactory.INSTANCE);
    /**
     * Starts true. Only cancelAll clears it, and every entry call sets it again, so a stop lasts
     * only until the next call.
     */
    public final AtomicBoolean busy;
    /**
     * Starts false. A block sets it just before its loop and clears it after, and the entry
     * methods read it to refuse overlapping work.
     */
    public final AtomicBoolean cancelled;
    public static final Companion Companion = new Companion(null);

    static {
        StringDecoder.decode(new byte[]{}, 188);
    }

    public JunkManager() {
        cancelled = new AtomicBoolean(false);
        busy = new AtomicBoolean(true);
    }

    /**
     * Static accessors through which the inner blocks reach the two flags of their outer instance.
     */
    public static final AtomicBoolean getCancelled(JunkManager manager) {
        return manager.cancelled;
    }

    public static final AtomicBoolean getBusy(JunkManager manager) {
        return manager.busy;
    }

    public static final Lazy getInstance() {
        return instance;
    }

    /**
     * Cleans items that were already found. The callback parameter named cancelled receives each
     * item whose cleanup succeeded. The result is false when no work starts, otherwise the block's
     * true.
     */
    public final Object clean(
            List<? extends Item> cleanupItems,
            ItemCallback<Item> cancelled,
            Continuation<? super Boolean> continuation) {
        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 103),
                StringDecoder.decode(new byte[]{}, 78) + cleanupItems.size());
        // Set before the running check, so even a refused call undoes an earlier cancelAll.
        busy.set(true);
        // A block of another operation still has cancelled set; this call neither waits nor
        // queues, it just reports false.
        if (this.cancelled.get()) {
            Logger.INSTANCE.info(AltStringDecoder.decode(new byte[]{}, 122),
                    StringDecoder.decode(new byte[]{}, 100));
            return Boxing.boxBoolean(false);
        }
        // An empty list yields false rather than running an empty block.
        if (cleanupItems.isEmpty()) {
            Logger.INSTANCE.info(AltStringDecoder.decode(new byte[]{}, 205),
                    AltStringDecoder.decode(new byte[]{}, 244));
            return Boxing.boxBoolean(false);
        }
        // withContext suspends the caller until the block finishes on the IO dispatcher, and the
        // block's true becomes this method's result.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new CleanBlock(cleanupItems, cancelled, null),
                continuation);
    }

    /**
     * Stops processing without interrupting a task mid-item: loops see busy false on their next
     * element and skip the rest. Every registered task is disabled, matched or not; the blocks
     * enable each task again before they use it.
     */
    public final void cancelAll() {
        busy.set(false);
        Iterator it = OptionRegistry.Companion.getInstance().getAllOptions().iterator();
        while (it.hasNext()) {
            ((CleanupTask) it.next()).enableCleanup(false);
        }
    }

    /**
     * Runs each task matching optionFlags so found items go to the callback; nothing is cleaned
     * here. Example: flags match three tasks and cancelAll runs during the second; the third is
     * skipped, cancelled is cleared and the result is still true.
     */
    public final Object scan(
            int optionFlags,
            ItemCallback<Item> cancelled,
            Continuation<? super Boolean> continuation) {
        List cleanupList;
        Logger.INSTANCE.info(AltStringDecoder.decode(new byte[]{}, 170),
                StringDecoder.decode(new byte[]{}, 152) + optionFlags);
        busy.set(true);
        if (this.cancelled.get()) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 7),
                    AltStringDecoder.decode(new byte[]{}, 127));
            return Boxing.boxBoolean(false);
        }
        cleanupList = OptionRegistry.Companion.getInstance().getOptionsMatching(
                optionFlags);
        if (cleanupList.isEmpty()) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 222),
                    StringDecoder.decode(new byte[]{}, 56));
            return Boxing.boxBoolean(false);
        }
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ScanBlock(cleanupList, cancelled, null),
                continuation);
    }

    /**
     * Works like scan but takes no outside callback: each task cleans every item it reports, and
     * the outcome of each cleanUp goes nowhere.
     */
    public final Object scanAndClean(
            int optionFlags,
            Continuation<? super Boolean> continuation) {
        List cleanupList;
        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 139),
                AltStringDecoder.decode(new byte[]{}, 90) + optionFlags);
        busy.set(true);
        if (this.cancelled.get()) {
            Logger.INSTANCE.info(AltStringDecoder.decode(new byte[]{}, 222),
                    AltStringDecoder.decode(new byte[]{}, 244));
            return Boxing.boxBoolean(false);
        }
        cleanupList = OptionRegistry.Companion.getInstance().getOptionsMatching(
                optionFlags);
        if (cleanupList.isEmpty()) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 193),
                    AltStringDecoder.decode(new byte[]{}, 51));
            return Boxing.boxBoolean(false);
        }
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ScanAndCleanBlock(cleanupList, null),
                continuation);
    }

    /**
     * [clean] 操作的挂起闭包。
     * <p>
     * 为每个条目找到匹配的清理任务并清理，清理成功的条目交给回调。
     */
    @DebugMetadata(c = "com.vellafen.cleancore.manager.junk.JunkManager$clean$2",
            f = "JunkManager.kt",
            l = {},
            m = "invokeSuspend")
    final class CleanBlock extends SuspendLambda
            implements Function2<Object, Object, Object> {
        // Captured arguments of clean, copied into every instance that create builds.
        final ItemCallback $cancelled;
        final List $cleanupItems;
        // Coroutine state; it stays 0 because the body has no suspension point.
        int label;

        CleanBlock(List list,
                   ItemCallback itemCallback,
                   Continuation continuation) {
            super(2, continuation);
            this.$cleanupItems = list;
            this.$cancelled = itemCallback;
        }

        // Builds a fresh block over the same captured list and callback, bound to the continuation
        // withContext supplies.
        @Override
        public final Continuation<Unit> create(
                Object value,
                Continuation<?> continuation) {
            CleanBlock cleanBlock = new CleanBlock(
                    this.$cleanupItems,
                    this.$cancelled,
                    continuation);
            return (Continuation<Unit>) (Continuation) cleanBlock;
        }

        @Override
        public final Object invoke(
                Object value,
                Object obj) {
            // Chains create and the body directly with Unit; value is not used.
            return ((CleanBlock) (Object) create(value, (Continuation<?>) obj)).invokeSuspend(
                    Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A block whose label has moved past 0 cannot be resumed again.
                if (this.label != 0) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 218));
                // Rethrows if the block was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                // Marks an operation as running for the whole loop, so entry methods refuse new
                // work meanwhile.
                getCancelled(JunkManager.this).set(true);
                Iterator it = this.$cleanupItems.iterator();
                while (it.hasNext()) {
                    Item item = (Item) it.next();
                    // Once cancelAll clears busy, the remaining items are still iterated but
                    // skipped, so the loop always reaches the reset below.
                    if (!getBusy(JunkManager.this).get())
                        continue;
                    // The task is chosen by the item's kind. Items whose kind has no registered
                    // task are skipped without notice.
                    CleanupTask cleanTask = OptionRegistry.Companion.getInstance().getOption(
                            item.getKind());
                    // Re-enables a task that cancelAll may have disabled before it is asked to
                    // clean.
                    if (cleanTask != null)
                        cleanTask.enableCleanup(true);
                    // Only items whose cleanUp returns true reach the callback.
                    if (cleanTask != null && cleanTask.cleanUp(item)) {
                        this.$cancelled.accept(item);
                    }
                }
                // Cleared only after the whole list. The result is true even when every item was
                // skipped.
                getCancelled(JunkManager.this).set(false);
            }
            return Boxing.boxBoolean(true);
        }


    }

    /**
     * [scanAndClean] 操作的挂起闭包。
     * <p>
     * 逐个运行清理任务，任务找到的条目立即由该任务清理。
     */
    @DebugMetadata(c = "com.vellafen.cleancore.manager.junk.JunkManager$scanAndClean$2",
            f = "JunkManager.kt",
            l = {},
            m = "invokeSuspend")
    final class ScanAndCleanBlock extends SuspendLambda
            implements Function2<Object, Object, Object> {
        final List $cleanupItems;
        int label;

        ScanAndCleanBlock(List list,
                          Continuation continuation) {
            super(2, continuation);
            this.$cleanupItems = list;
        }

        @Override
        public final Continuation<Unit> create(
                Object value,
                Continuation<?> continuation) {
            ScanAndCleanBlock scanAndCleanBlock = new ScanAndCleanBlock(
                    this.$cleanupItems,
                    continuation);
            return (Continuation<Unit>) (Continuation) scanAndCleanBlock;
        }

        @Override
        public final Object invoke(
                Object value,
                Object obj) {
            return ((ScanAndCleanBlock) (Object) create(value, (Continuation<?>) obj)).invokeSuspend(
                    Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) throw new IllegalStateException(AltStringDecoder.decode(new byte[]{}, 8));
                ResultKt.throwOnFailure(obj);
                // Same running mark as in clean, held until every task has been handled.
                getCancelled(JunkManager.this).set(true);
                Iterator it = this.$cleanupItems.iterator();
                while (it.hasNext()) {
                    CleanupTask cleanTask = (CleanupTask) it.next();
                    // Skipped tasks are neither enabled nor run once busy is off.
                    if (!getBusy(JunkManager.this).get())
                        continue;
                    cleanTask.enableCleanup(true);
                    // Each item a task reports is cleaned by that same task during its run.
                    cleanTask.run(new ItemCallback<Item>() {
                        @Override
                        public final void accept(Item item) {
                            // The boolean result of cleanUp is dropped, so failures are not
                            // reported.
                            cleanTask.cleanUp(item);
                        }
                    }

                    );
                }
                getCancelled(JunkManager.this).set(false);
            }
            return Boxing.boxBoolean(true);
        }


    }

    /**
     * [scan] 操作的挂起闭包。
     * <p>
     * 逐个运行清理任务，找到的条目交给回调。
     */
    @DebugMetadata(c = "com.vellafen.cleancore.manager.junk.JunkManager$scan$2",
            f = "JunkManager.kt",
            l = {},
            m = "invokeSuspend")
    final class ScanBlock extends SuspendLambda
            implements Function2<Object, Object, Object> {
        final ItemCallback $cancelled;
        final List<CleanupTask> $cleanupItems;
        int label;

        ScanBlock(List<CleanupTask> list,
                  ItemCallback itemCallback,
                  Continuation continuation) {
            super(2, continuation);
            this.$cleanupItems = list;
            this.$cancelled = itemCallback;
        }

        @Override
        public final Continuation<Unit> create(
                Object value,
                Continuation<?> continuation) {
            ScanBlock scanBlock = new ScanBlock(
                    this.$cleanupItems,
                    this.$cancelled,
                    continuation);
            return (Continuation<Unit>) (Continuation) scanBlock;
        }

        @Override
        public final Object invoke(
                Object value,
                Object obj) {
            return ((ScanBlock) (Object) create(value, (Continuation<?>) obj)).invokeSuspend(
                    Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) throw new IllegalStateException(AltStringDecoder.decode(new byte[]{}, 152));
                ResultKt.throwOnFailure(obj);
                getCancelled(JunkManager.this).set(true);
                // Tasks run in list order, and each run call returns before the next task's run
                // begins.
                for (CleanupTask cleanTask : this.$cleanupItems) {
                    if (!getBusy(JunkManager.this).get())
                        continue;
                    cleanTask.enableCleanup(true);
                    // The caller's callback is handed straight to the task, so the task decides
                    // when and how often it is called.
                    cleanTask.run(this.$cancelled);
                }
                getCancelled(JunkManager.this).set(false);
            }
            return Boxing.boxBoolean(true);
        }


    }

    /**
     * Gives static-style access to the singleton; the marker constructor only delegates to the
     * plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 返回延迟创建的 JunkManager 单例。
         */
        public final JunkManager getInstance() {
            JunkManager info = resolveInstance();
            return info;
        }

        /**
         * Reads the Lazy: the first read runs JunkManagerFactory, and later reads return that same
         * instance.
         */
        public final JunkManager resolveInstance() {
            Lazy instance = JunkManager.getInstance();
            Companion jmDefaultCompanion = JunkManager.Companion;
            return (JunkManager) instance.getValue();
        }

    }

}
