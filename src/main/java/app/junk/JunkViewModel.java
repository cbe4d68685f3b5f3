/*
 * Holds a list of items and a running total, published through the budget LiveData, and offers
 * three suspendable tasks that clean subsets of those items. setItems replaces the list and
 * recomputes the total by summing each item's getId(). The tasks built by getTaskData select items
 * by a bit mask through filterItems and hand them to the shared JunkManager instance. Each
 * per-item callback then lowers the total through deductFromBudget. Each task is a step-driven
 * state machine that resumes after the clean call, waits 700 ms and returns true; the third also
 * clears the shared PageStore. setItems should run before a task starts, otherwise filterItems
 * finds no items.
 */
package app.junk;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.Item;
import app.junk2.JunkManager;
import app.ui.cache.PageStore;
import app.data.model.Group;
import app.data.model.KeyedAction;
import app.ui.base.binding.BaseViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import common.callback.ItemCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

public final class JunkViewModel extends BaseViewModel {
    /**
     * Current item list; null until setItems is called, and filterItems treats null as an empty
     * list.
     */
    public List<? extends Item> items;
    /**
     * Observable remaining total. setItems publishes it with setValue, which LiveData requires on
     * the main thread, while deductFromBudget uses postValue, which LiveData accepts from any
     * thread.
     */
    public final MutableLiveData<Long> budget = new MutableLiveData<>();
    /**
     * Running total that backs budget; it is reset to zero on each setItems and clamped at zero on
     * each deduction.
     */
    public long totalSize;

    public final MutableLiveData<Long> getBudget() {
        return budget;
    }

    /**
     * Recomputes the total from scratch rather than adding to it, so a second call does not
     * double-count. For example, ids 100 and 250 give 350, and a null list gives 0.
     */
    public final void setItems(List<? extends Item> list) {
        this.items = list;
        this.totalSize = 0;
        if (list != null) {
            for (Item item : list) {
                totalSize += item.getId();
            }
        }
        this.budget.setValue(this.totalSize);
    }

    /**
     * Builds a group of three keyed actions, each paired with a task whose completion is null.
     * Those instances act as templates, since invoke runs a fresh copy bound to the caller's
     * continuation. The three tasks select items with masks 1, 64 and 4 in that order.
     */
    public final Group getTaskData() {
        List<KeyedAction> keyedActions = new ArrayList<>();
        keyedActions.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 225), new ScanTask(null)));
        keyedActions.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 24), new CleanTask(null)));
        keyedActions.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 4), new ClearTask(null)));
        return new Group(StringDecoder2.decode(new byte[]{}, 44), "", keyedActions);
    }

    /**
     * Suspendable task that cleans items matching mask 1. step records where to resume: 0 is the
     * first entry, 1 means clean has returned, and 2 means the delay has returned. Any other value
     * throws IllegalStateException.
     */
    @DebugMetadata(c = "com.app.sceneslib.ui.scenes.model.junk.JunkViewModel$getTaskData$1", f = "JunkViewModel.kt", l = {54, 57}, m = "invokeSuspend")
    final class ScanTask extends SuspendLambda implements Function1<Object, Object> {
        public int step;

        public ScanTask(Continuation completion) {
            super(1, completion);
        }

        // Returns a new task bound to the given completion, so the step value of one run is not
        // carried into another.
        @Override
        public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ScanTask(completion);
        }

        // Entry point when used as a Function1: the argument is the continuation, and the run
        // starts on a fresh copy from create with Unit as the initial result.
        @Override
        public final Object invoke(Object obj) {
            return ((ScanTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        // Step 0 cleans the flagged items, step 1 waits briefly, step 2 finishes.
        @Override
        public final Object invokeSuspend(Object obj) {
            // Marker a suspending call returns when it has not finished; returning it here yields
            // control until the coroutine is resumed.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = step;
            if (i != 0) {
                if (i == 1) {
                    // Resumed after clean: this rethrows any failure from it, then falls through
                    // to the delay below.
                    ResultKt.throwOnFailure(obj);
                } else if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 208));
                } else {
                    ResultKt.throwOnFailure(obj);
                    return Boxing.boxBoolean(true);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                List selected = JunkViewModel.access$itemsByFlag(JunkViewModel.this, 1);
                JunkManager manager = JunkManager.Companion.getInstance();
                final JunkViewModel junkViewModel = JunkViewModel.this;
                // Each item the manager reports lowers the total and posts the new value to
                // budget.
                ItemCallback<Item> callback = new ItemCallback<Item>() {
                    @Override
                    public final void accept(Item item) {
                        JunkViewModel junkViewModel2 = junkViewModel;
                        JunkViewModel.access$deductFromBudget(junkViewModel2, item);
                    }
                };
                // step is set before the call so that, if clean suspends, the next invokeSuspend
                // resumes in the step 1 branch instead of cleaning again.
                this.step = 1;
                // If clean completes without suspending, control falls straight through to the
                // delay in the same call.
                if (manager.clean(selected, callback, this) == suspended) {
                    return suspended;
                }
            }
            this.step = 2;
            // Pause after cleaning before the task returns true; if it suspends, the task resumes
            // in the step 2 branch.
            if (DelayKt.delay(700L, this) == suspended) {
                return suspended;
            }
            return Boxing.boxBoolean(true);
        }
    }

    /**
     * Same state machine as ScanTask, but it selects items with mask 64. An item of kind 65
     * qualifies, since 65 & 64 = 64.
     */
    @DebugMetadata(c = "com.app.sceneslib.ui.scenes.model.junk.JunkViewModel$getTaskData$2", f = "JunkViewModel.kt", l = {63, 66}, m = "invokeSuspend")
    final class CleanTask extends SuspendLambda implements Function1<Object, Object> {
        public int step;

        public CleanTask(Continuation completion) {
            super(1, completion);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new CleanTask(completion);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((CleanTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = step;
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 82));
                } else {
                    ResultKt.throwOnFailure(obj);
                    return Boxing.boxBoolean(true);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                List selected = JunkViewModel.access$itemsByFlag(JunkViewModel.this, 64);
                JunkManager manager = JunkManager.Companion.getInstance();
                final JunkViewModel junkViewModel = JunkViewModel.this;
                ItemCallback<Item> callback = new ItemCallback<Item>() {
                    @Override
                    public final void accept(Item item) {
                        JunkViewModel junkViewModel2 = junkViewModel;
                        JunkViewModel.access$deductFromBudget(junkViewModel2, item);
                    }
                };
                this.step = 1;
                if (manager.clean(selected, callback, this) == suspended) {
                    return suspended;
                }
            }
            this.step = 2;
            if (DelayKt.delay(700L, this) == suspended) {
                return suspended;
            }
            return Boxing.boxBoolean(true);
        }
    }

    /**
     * Same state machine with mask 4, plus clearing the shared PageStore once cleaning and the
     * delay have finished.
     */
    @DebugMetadata(c = "com.app.sceneslib.ui.scenes.model.junk.JunkViewModel$getTaskData$3", f = "JunkViewModel.kt", l = {72, 75}, m = "invokeSuspend")
    final class ClearTask extends SuspendLambda implements Function1<Object, Object> {
        public int step;

        public ClearTask(Continuation completion) {
            super(1, completion);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ClearTask(completion);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((ClearTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = step;
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else if (i != 2) {
                    throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 56));
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Resumed after the delay: the store is cleared here as well as at the end of
                    // the path that never suspends, so either route clears it once before
                    // returning true.
                    PageStore.Companion.getInstance().clear();
                    return Boxing.boxBoolean(true);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                List selected = JunkViewModel.access$itemsByFlag(JunkViewModel.this, 4);
                JunkManager manager = JunkManager.Companion.getInstance();
                final JunkViewModel junkViewModel = JunkViewModel.this;
                ItemCallback<Item> callback = new ItemCallback<Item>() {
                    @Override
                    public final void accept(Item item) {
                        JunkViewModel junkViewModel2 = junkViewModel;
                        JunkViewModel.access$deductFromBudget(junkViewModel2, item);
                    }
                };
                this.step = 1;
                if (manager.clean(selected, callback, this) == suspended) {
                    return suspended;
                }
            }
            this.step = 2;
            if (DelayKt.delay(700L, this) == suspended) {
                return suspended;
            }
            PageStore.Companion.getInstance().clear();
            return Boxing.boxBoolean(true);
        }
    }

    // Returns the items whose flags share at least one bit with the given mask.
    public final List<Item> filterItems(int i) {
        // A new list is built on each call, so callers can change it without touching items. With
        // mask 4, kinds 5 and 6 match and kind 8 does not; a mask of 0 matches nothing.
        ArrayList arrayList = new ArrayList();
        List<? extends Item> list = this.items;
        if (list != null) {
            for (Item item : list) {
                if ((item.getKind() & i) != 0) {
                    arrayList.add(item);
                }
            }
        }
        return arrayList;
    }

    // Subtracts a cleaned item's size from the remaining total, never going below zero.
    public final void deductFromBudget(Item item) {
        // Example: a total of 350 minus an item of 250 leaves 100. A later item of 300 would give
        // -200, which is clamped to 0.
        long remaining = this.totalSize - item.getId();
        this.totalSize = remaining >= 0 ? remaining : 0;
        this.budget.postValue(this.totalSize);
    }

    /**
     * Static bridge through which the nested task classes call filterItems on the given view
     * model.
     */
    public static final List access$itemsByFlag(JunkViewModel junkViewModel, int i) {
        return junkViewModel.filterItems(i);
    }

    /**
     * Static bridge through which each task's per-item callback calls deductFromBudget.
     */
    public static final void access$deductFromBudget(JunkViewModel junkViewModel, Item item) {
        junkViewModel.deductFromBudget(item);
    }

    static {
        StringDecoder.decode(new byte[]{}, 40);
    }

    public static final class Companion {}
}
