/*
 * Assembles a random phrase puzzle page, and an entry of stats and settings, for suspending
 * callers. fetchPhrase draws a column and a row index from 0 to 3 and loads a default key from the
 * service. It takes the key field chosen by the row as the answer text, then queries a second key
 * with the column, that text, the default key's name and weight 1.0. From these it builds a
 * 16-cell grid and a shuffled tag list, returning null when either key is missing. getPhraseData
 * repeats fetchPhrase on the default dispatcher until it gets a snapshot, while getPhraseSnapshot
 * reads the store. The service and the store are each created on first use and then reused by this
 * repository.
 */
package app.transition;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.transition.model.SourceKey;
import app.cache.model.Entry;
import app.cache.model.PageSnapshot;
import app.cache.model.PhraseState;
import app.cache.model.Tag;
import app.phrase.source.PhraseService;
import app.phrase.source.PhraseSource;

public final class PhraseRepository {
    /**
     * Kotlin's lazy defaults to synchronized mode, so the first getDao call creates the single
     * service instance even when threads race.
     */
    public final Lazy daoLazy = LazyKt.lazy(PhraseDaoHolder.INSTANCE);
    public final Lazy storeLazy = LazyKt.lazy(PhraseStoreHolder.INSTANCE);

    public final PhraseService getDao() {
        // The holder yields a PhraseImpl, so this cast only succeeds if PhraseImpl is a
        // PhraseService.
        return (PhraseService) this.daoLazy.getValue();
    }

    public final PhraseSource getStore() {
        return (PhraseSource) this.storeLazy.getValue();
    }

    /**
     * Static entry point the data coroutine uses to run fetchPhrase on its enclosing repository.
     */
    public static final PageSnapshot fetchPhraseOf(PhraseRepository repository) {
        return repository.fetchPhrase();
    }

    static {
        StringDecoder.decode(new byte[]{}, 141);
    }

    public final Object getPhraseData(Continuation<? super PageSnapshot> continuation) {
        // Moves the blocking build loop onto the default dispatcher pool; the caller suspends
        // until a non-null snapshot comes back.
        return BuildersKt.withContext(Dispatchers.getDefault(), new PhraseDataCoroutine(null), continuation);
    }

    public final Object getPhraseSnapshot(Continuation<? super Entry> continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new PhraseSnapshotCoroutine(null), continuation);
    }

    public final PageSnapshot fetchPhrase() {
        // until excludes its end, so both indices fall in 0..3; the first becomes the grid column
        // and query column, the second the grid row and text selector.
        IntRange randomPoint = RangesKt.until(0, 4);
        Random.Default axis = Random.Default;
        int axisValue = RangesKt.random(randomPoint, axis);
        int axisValue2 = RangesKt.random(RangesKt.until(0, 4), axis);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 216));
        sb.append(axisValue);
        sb.append(StringDecoder2.decode(new byte[]{}, 8));
        sb.append(axisValue2);
        sb.append(StringDecoder.decode(new byte[]{}, 116));
        sb.append(1.0f);
        Log.i(StringDecoder.decode(new byte[]{}, 71), sb.toString());
        SourceKey defaultPhrase = getDefaultPhrase();
        Log.i(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 47) + defaultPhrase);
        // A null here becomes a null result, which getPhraseData treats as a signal to draw fresh
        // indices and try again.
        if (defaultPhrase == null) {
            Log.i(StringDecoder2.decode(new byte[]{}, 129), StringDecoder2.decode(new byte[]{}, 126));
            return null;
        }
        // For example, row index 2 selects the default key's group as the answer text.
        String pickText = pickText(defaultPhrase, axisValue2);
        Log.i(StringDecoder.decode(new byte[]{}, 7), StringDecoder2.decode(new byte[]{}, 85) + pickText);
        SourceKey findPhrase = findPhrase(axisValue, pickText, defaultPhrase.getName(), 1.0f);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder2.decode(new byte[]{}, 0));
        sb2.append(findPhrase);
        Log.i(StringDecoder2.decode(new byte[]{}, 98), sb2.toString());
        if (findPhrase == null) {
            Log.i(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 173));
            return null;
        }
        // The default key is passed as buildGrid's puzzle and the queried key as its present key.
        return new PageSnapshot(axisValue, axisValue2, defaultPhrase, findPhrase, pickText, buildGrid(axisValue, axisValue2, defaultPhrase, findPhrase), buildPhraseList(axisValue, pickText, 1.0f));
    }

    public final SourceKey getDefaultPhrase() {
        return getDao().getPhraseModel();
    }

    public final SourceKey findPhrase(int colIndex, String puzzle, String mode, float windLevel) {
        return getDao().queryPhrase(colIndex, puzzle, mode, windLevel);
    }

    // 4x4 grid: the chosen row comes from the second phrase, the chosen column from the first, the crossing cell is marked
    public final List<PhraseState> buildGrid(int col, int row, SourceKey puzzle, SourceKey present) {
        // Cells are added row-major, so cell i*4+i2 sits at row i, column i2. With col 1 and row
        // 2, cell 9 is marked and holds the puzzle's group, cells 8, 10 and 11 hold the present
        // key's path, group and extra, cells 1, 5 and 13 hold the puzzle's path, mimeType and
        // extra, and the other 9 cells have null text.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                if (i == row && i2 == col) {
                    arrayList.add(new PhraseState(pickText(puzzle, i), null, true, null, 10, null));
                } else if (i == row) {
                    arrayList.add(new PhraseState(pickText(present, i2), null, false, null, 14, null));
                } else if (i2 == col) {
                    arrayList.add(new PhraseState(pickText(puzzle, i), null, false, null, 14, null));
                } else {
                    arrayList.add(new PhraseState(null, null, false, null, 14, null));
                }
            }
        }
        return arrayList;
    }

    public final List<Tag> buildPhraseList(int col, String type, float weight) {
        // Passes the column, the answer text, 3 and the weight straight to the service.
        List<String> queryPhraseList = getDao().queryPhraseList(col, type, 3, weight);
        // A null list from the service makes this method throw NullPointerException instead of
        // returning an empty list.
        if (queryPhraseList != null) {
            ArrayList arrayList = new ArrayList();
            for (String str : queryPhraseList) {
                arrayList.add(new Tag(0, str, false, 5, null));
            }
            // the given text is inserted at a random position among the queried ones
            arrayList.add(RangesKt.random(new IntRange(0, queryPhraseList.size()), Random.Default), new Tag(0, type, false, 5, null));
            return arrayList;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 84));
    }

    public final String pickText(SourceKey puzzle, int col) {
        // Maps 1 to mimeType, 2 to group and 3 to extra; 0 and any other value fall back to path.
        return col != 1 ? col != 2 ? col != 3 ? puzzle.getPath() : puzzle.getExtra() : puzzle.getGroup() : puzzle.getMimeType();
    }

    /**
     * Suspend body that getPhraseData passes to withContext; as an inner class it reaches the
     * outer repository through PhraseRepository.this.
     */
    @DebugMetadata(c = "com.mc.cpyr.module_phrase.data.PhraseRepository$getPhraseData$2", f = "PhraseRepository.kt", l = {}, m = "invokeSuspend")
    final class PhraseDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public PhraseDataCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 14));
            // Each start gets a fresh instance bound to the given continuation; the first argument
            // is ignored.
            return (Continuation<Unit>) (Continuation) new PhraseDataCoroutine(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The returned marker is discarded because the body never suspends, so label stays 0
            // on its only run.
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                // retry with new random picks until a complete puzzle is built
                while (true) {
                    // Each pass draws new random indices, so a missing key or failed query only
                    // triggers another attempt; the loop exits only by returning a snapshot or by
                    // a thrown exception.
                    PageSnapshot fetchPhraseOf = PhraseRepository.fetchPhraseOf(PhraseRepository.this);
                    if (fetchPhraseOf != null) {
                        return fetchPhraseOf;
                    }
                }
            } else {
                IllegalStateException illegalStateException = new IllegalStateException(StringDecoder.decode(new byte[]{}, 185));
                throw illegalStateException;
            }
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Builds a new coroutine and runs its body at once with Unit as the resumed value.
            return ((PhraseDataCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Suspend body for getPhraseSnapshot, run on the default dispatcher.
     */
    @DebugMetadata(c = "", f = "PhraseRepository.kt", l = {}, m = "invokeSuspend")
    final class PhraseSnapshotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public PhraseSnapshotCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 134));
            return (Continuation<Unit>) (Continuation) new PhraseSnapshotCoroutine(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                // Both values come from the same lazily created store, which this call creates if
                // no earlier call has.
                return new Entry(PhraseRepository.this.getStore().getStats(), PhraseRepository.this.getStore().getSettings());
            } else {
                IllegalStateException illegalStateException = new IllegalStateException(StringDecoder2.decode(new byte[]{}, 44));
                throw illegalStateException;
            }
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PhraseSnapshotCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class Companion {}
}
