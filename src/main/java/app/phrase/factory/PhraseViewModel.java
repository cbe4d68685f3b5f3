/*
 * Drives a phrase quiz screen by holding page data, the selected entry and counters in LiveData
 * fields that the UI observes. The constructor starts two loaders: one fills `phrases` with a
 * PageSnapshot and one fills `selectedPhrase` with an Entry. `selectPhrase` writes the chosen tag
 * into the current PhraseState and starts SelectCoroutine, which checks the answer through the
 * repository, updates and saves the entry's counters, and asks the FragmentTransition to animate.
 * The transition reports back through `onProgress`, which runs FinishCoroutine to update
 * `pageCounter` and, while `isSubmitting` is set, reload page data and advance `selectedIndex`.
 * `isBusy` blocks a second selection until SelectCoroutine has finished.
 */
package app.phrase.factory;

import androidx.lifecycle.MutableLiveData;

import android.util.Log;
import android.widget.Toast;

import java.util.Iterator;

import app.actions.ActionRunner;
import app.award.ui.dialog.Mode;
import app.cache.model.Entry;
import app.cache.model.Metrics;
import app.cache.model.PageSnapshot;
import app.cache.model.PhraseState;
import app.cache.model.Stamp;
import app.cache.model.Tag;
import app.phrase.source.PhraseService;
import app.transition.FragmentTransition;
import app.transition.PhraseRepository;
import app.ui.base.BaseViewModel;

import app.base.AppContextHolder;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlinx.coroutines.DelayKt;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers itself as the FragmentTransition listener through TransitionLazy, so progress and zoom
 * callbacks from the transition come back to this instance.
 */
public final class PhraseViewModel extends BaseViewModel implements FragmentTransition.Listener {

    // Runs the string decoder once when the class is loaded.
    static {
        StringDecoder.decode(new byte[]{}, 178);
    }

    /**
     * Each view model gets its own PhraseRepository, built on the first call to getRepository.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(PhraseViewModelLazy.INSTANCE);
    /**
     * Filled by LoadDataCoroutine; findMatchingPhrase and selectPhrase read it and treat null as
     * not yet loaded.
     */
    public final MutableLiveData<PageSnapshot> phrases = new MutableLiveData<>();

    @Override
    public void onProgress(float v) {
        Log.i(ByteStringDecoder.decode(new byte[]{}, 90), ByteStringDecoder.decode(new byte[]{}, 177) + isSubmitting + ByteStringDecoder.decode(new byte[]{}, 154) + v);
        // FinishCoroutine copies `v` and reads `isSubmitting` when it runs, so the page counter
        // and the reload reflect the flag at that moment rather than when this log line ran.
        BaseViewModel.launchSafeDefault(this, null, null, new FinishCoroutine(v, null), 3, null);
    }

    /**
     * Receives the PhraseState that selectPhrase has just updated with the chosen tag's label as
     * its hint.
     */
    public final MutableLiveData<PhraseState> currentPage = new MutableLiveData<>();

    public final MutableLiveData<Integer> getPageCounter() {
        return pageCounter;
    }

    /**
     * FinishCoroutine sets this to 1 when a submission is in progress and to 2 otherwise.
     */
    public final MutableLiveData<Integer> pageCounter = new MutableLiveData<>();

    /**
     * Set by selectPhrase and cleared by setSelectedPhrase; volatile so that coroutine code on
     * another thread sees the latest write.
     */
    public volatile boolean isSubmitting;

    /**
     * Filled by LoadPhrasesCoroutine; updateCounters, getRemainingCount and setSelectedPhrase all
     * return early or yield 0 when it is still null.
     */
    public final MutableLiveData<Entry> selectedPhrase = new MutableLiveData<>();

    /**
     * Guards selectPhrase against re-entry; cleared when SelectCoroutine completes, or at once
     * when no snapshot is loaded.
     */
    public boolean isBusy;

    /**
     * The transition is built on the first call to getState2, not during construction.
     */
    public final Lazy stateLazy = LazyKt.lazy(new TransitionLazy(this));
    public final FragmentTransition getState2() {
        return (FragmentTransition) stateLazy.getValue();
    }


    public final PhraseRepository getRepository() {
        return (PhraseRepository) repositoryLazy.getValue();
    }
    /**
     * Returns the first tag whose label equals the snapshot title, or null when nothing is loaded
     * or no tag matches.
     */
    public final Tag findMatchingPhrase() {
        PageSnapshot snapshot = phrases.getValue();
        Tag match = null;
        if (snapshot == null) {
            Log.i(ByteStringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 34));
            return null;
        }
        Iterator<Tag> iterator = snapshot.getTags().iterator();
        while (iterator.hasNext()) {
            Tag candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getLabel(), snapshot.getTitle())) {
                match = candidate;
                break;
            }
        }
        return match;
    }

    /**
     * With capacity 10 and hits 3 this returns 7; it returns 0 when no entry is loaded, and can go
     * negative if hits exceed capacity.
     */
    public final int getRemainingCount() {
        Entry entry = selectedPhrase.getValue();
        if (entry == null) {
            return 0;
        }
        return entry.getMetrics().getCapacity() - entry.getMetrics().getHits();
    }

    /**
     * Items are indexed as pageCount * 4 + pageNumber, so pageCount 2 and pageNumber 1 read item
     * 9; an index past the list end throws.
     */
    public final PhraseState getItemAt(PageSnapshot snapshot) {
        Object obj = snapshot.getItems().get(snapshot.getPageCount() * 4 + snapshot.getPageNumber());
        return (PhraseState) obj;
    }

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onZoom(float v, int i, Mode mode) {
        Log.i(ByteStringDecoder.decode(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 242) + v + ByteStringDecoder.decode(new byte[]{}, 231) + i + StringDecoder.decode(new byte[]{}, 84) + mode);
    }

    /**
     * Must run on the main thread, since it calls LiveData.setValue.
     */
    public final void selectPhrase(final FragmentActivity activity, final Tag tag) {
        if (isBusy) {
            return;
        }
        // Both flags are set before the null check, so on the early-return path only isBusy is
        // reset and isSubmitting stays true.
        isBusy = true;
        isSubmitting = true;
        PageSnapshot snapshot = phrases.getValue();
        if (snapshot == null) {
            showToast(ByteStringDecoder.decode(new byte[]{}, 3));
            isBusy = false;
            return;
        }
        PhraseState item = getItemAt(snapshot);
        // The hint is set on the shared PhraseState object before it is published, so observers of
        // currentPage and the coroutine see the same updated item.
        item.setHint(tag.getLabel());
        currentPage.setValue(item);
        BaseViewModel.launchSafeDefault(this, null, null, new SelectCoroutine(item, tag, activity, null), 3, null);
    }

    /**
     * Every call adds one hit and one stamp row; a true argument also adds to misses and
     * evictions. Both Metrics and Stamp are saved before the entry is posted back.
     */
    public final void updateCounters(final boolean isCorrect) {
        Entry entry = selectedPhrase.getValue();
        if (entry == null) {
            return;
        }
        Metrics metrics = entry.getMetrics();
        metrics.setHits(metrics.getHits() + 1);
        if (isCorrect) {
            metrics.setMisses(metrics.getMisses() + 1);
            metrics.setEvictions(metrics.getEvictions() + 1);
        }
        Stamp stamp = entry.getStamp();
        stamp.setRow(stamp.getRow() + 1);
        if (isCorrect) {
            stamp.setColumn(stamp.getCrow() + 1);
        }
        getRepository().getStore().saveStats(entry.getMetrics());
        getRepository().getStore().saveSettings(entry.getStamp());
        // The same Entry object is set again so that observers are notified of the changed
        // counters.
        selectedPhrase.setValue(entry);
    }

    public final MutableLiveData<PageSnapshot> getPhrases() {
        return phrases;
    }

    public final void loadData() {
        BaseViewModel.launchSafeDefault(this, null, null, new LoadDataCoroutine(null), 3, null);
    }

    public final void loadPhrases() {
        BaseViewModel.launchSafeDefault(this, null, null, new LoadPhrasesCoroutine(null), 3, null);
    }

    public final MutableLiveData<Entry> getSelectedPhrase() {
        return selectedPhrase;
    }

    public final MutableLiveData<PhraseState> getCurrentPage() {
        return currentPage;
    }

    public final void showToast(String str) {
        Toast.makeText(AppContextHolder.Companion.getContext(), str, 0).show();
    }

    /**
     * Zeroes evictions, saves the entry in the background and clears isSubmitting before
     * restarting the transition, so the next onProgress does not reload data or advance
     * selectedIndex.
     */
    public final void setSelectedPhrase(final FragmentActivity activity) {
        Entry entry = selectedPhrase.getValue();
        if (entry == null) {
            return;
        }
        entry.getMetrics().setEvictions(0);
        BaseViewModel.launchSafeDefault(this, null, null, new ClearCoroutine(entry, null), 3, null);
        isSubmitting = false;
        getState2().restart(activity);
    }


    /**
     * Suspends once, at checkAnswer; `label` records whether invokeSuspend is making its first
     * call (0) or resuming with the answer (1).
     */
    @DebugMetadata(c = "", f = "PhraseViewModel.kt", l = 112, m = "invokeSuspend")
    final class SelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;
        private final PhraseState item;
        private final Tag tag;
        private final FragmentActivity activity;


        SelectCoroutine(PhraseState item, Tag tag, FragmentActivity activity, Continuation completion) {
            super(2, completion);
            this.item = item;
            this.tag = tag;
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new SelectCoroutine(item, tag, activity, completion));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    PhraseService service = getRepository().getDao();
                    String phrase = item.getPhrase();
                    String answer = tag.getLabel();
                    this.label = 1;
                    // When checkAnswer suspends, this method returns, and it is invoked again
                    // later with label 1 and the call's result in `result`.
                    result = service.checkAnswer(phrase, answer, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;

                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 66));
            }
            // A false result from the service shows a toast, and neither counters nor transition
            // change.
            if ((Boolean) result) {
                // Correctness is decided locally by comparing the item's phrase with the tag
                // label, separate from the service's Boolean.
                boolean isCorrect = Intrinsics.areEqual(item.getPhrase(), tag.getLabel());
                updateCounters(isCorrect);
                if (!isCorrect) {
                    ActionRunner.Companion.onWrongAnswer();
                }
                // getRemainingCount is read after updateCounters, so it already includes the hit
                // just added.
                getState2().transition(activity, isCorrect, getRemainingCount());
            } else {
                showToast(StringDecoder.decode(new byte[]{}, 145));
            }
            // Reached on both branches, but not if checkAnswer fails, because throwOnFailure
            // throws before this line.
            isBusy = false;
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((SelectCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Has no suspension point, so only label 0 is valid; it saves the already-zeroed metrics and
     * re-posts the entry.
     */
    @DebugMetadata(c = "", f = "PhraseViewModel.kt", l = {}, m = "invokeSuspend")
    final class ClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;
        private final Entry entry;

        ClearCoroutine(Entry entry, Continuation completion) {
            super(2, completion);
            this.entry = entry;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new ClearCoroutine(entry, completion));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    getRepository().getStore().saveStats(entry.getMetrics());
                    getSelectedPhrase().setValue(entry);
                    return Unit.INSTANCE;

                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 182));
            }
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((ClearCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @DebugMetadata(c = "com.mc.cpyr.module_phrase.ui.PhraseViewModel$loadData$1", f = "PhraseViewModel.kt", l = 77, m = "invokeSuspend")
    final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Keeps the target LiveData across the suspension at getPhraseData so case 1 can write the
         * result into it.
         */
        Object holder;
        int label;

        LoadDataCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new LoadDataCoroutine(completion));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            MutableLiveData liveData;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    liveData = getPhrases();
                    PhraseRepository repository = getRepository();
                    this.holder = liveData;
                    this.label = 1;
                    Object phraseData = repository.getPhraseData(this);
                    if (phraseData == suspended) {
                        return suspended;
                    }
                    result = phraseData;
                    break;

                case 1:
                    liveData = (MutableLiveData) this.holder;
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 150));
            }
            // The repository result is stored unchecked in `phrases`, so it has to be a
            // PageSnapshot for the casts elsewhere to hold.
            liveData.setValue(result);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((LoadDataCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Gives the FragmentTransition this view model as its listener, which is how onProgress and
     * onZoom get called.
     */
    static final class TransitionLazy extends Lambda<FragmentTransition> implements Function0<FragmentTransition> {
        private final PhraseViewModel viewModel;

        TransitionLazy(final PhraseViewModel phraseviewmodel) {
            super(0);
            this.viewModel = phraseviewmodel;
        }


        @Override
        public final FragmentTransition invoke() {
            FragmentTransition.Builder builder = new FragmentTransition.Builder();
            builder.withListener(viewModel);
            return builder.build();
        }
    }


    /**
     * Starts both loads at construction; they run as separate coroutines, so either LiveData may
     * be filled first.
     */
    public PhraseViewModel() {
        loadPhrases();
        loadData();
    }

    @DebugMetadata(c = "", f = "PhraseViewModel.kt", l = 87, m = "invokeSuspend")
    final class LoadPhrasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        Object holder;
        int label;

        LoadPhrasesCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new LoadPhrasesCoroutine(completion));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            MutableLiveData liveData;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The store check and reset run before the snapshot is fetched, so the Entry
                    // read afterwards reflects any reset.
                    getRepository().getStore().checkAndReset();
                    liveData = getSelectedPhrase();
                    PhraseRepository repository = getRepository();
                    this.holder = liveData;
                    this.label = 1;
                    Object phraseSnapshot = repository.getPhraseSnapshot(this);
                    if (phraseSnapshot == suspended) {
                        return suspended;
                    }
                    result = phraseSnapshot;
                    break;

                case 1:
                    liveData = (MutableLiveData) this.holder;
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 241));
            }
            // The fetched snapshot goes to selectedPhrase, not to `phrases`; it has to be an Entry
            // for the other accessors to work.
            liveData.setValue(result);
            return Unit.INSTANCE;
        }


        @Override
        public final Object invoke(Object value, Object completion) {
            return ((LoadPhrasesCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Suspends at most once, for the 300 ms delay, and only when progress is positive.
     */
    @DebugMetadata(c = "com.mc.cpyr.module_phrase.ui.PhraseViewModel$finish$1", f = "PhraseViewModel.kt", l = 210, m = "invokeSuspend")
    final class FinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;
        private final float progress;


        FinishCoroutine(float progress, Continuation completion) {
            super(2, completion);
            this.progress = progress;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new FinishCoroutine(progress, completion));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // With progress 0 or less, the counter is left alone and execution moves
                    // straight to the isSubmitting check below.
                    if (progress > 0) {
                        getPageCounter().setValue(isSubmitting ? Boxing.boxInt(1) : Boxing.boxInt(2));
                        // Short pause before moving on
                        this.label = 1;
                        if (DelayKt.delay(300L, this) == suspended) {
                            return suspended;
                        }
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);

                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 198));
            }
            // While a submission is active, page data is reloaded and selectedIndex is advanced by
            // one; for example, 3 becomes 4.
            if (isSubmitting) {
                loadData();
                MutableLiveData<Integer> indexData = getSelectedIndex();
                Integer value = getSelectedIndex().getValue();
                // A null index counts as 0, so the first advance yields 1.
                Integer num = value == null ? Boxing.boxInt(0) : value;
                indexData.setValue(Boxing.boxInt(num.intValue() + 1));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((FinishCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class Companion {}
}
