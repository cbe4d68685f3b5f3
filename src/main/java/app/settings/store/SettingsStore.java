/*
 * Gives callers a weighted random default mode and label, and passes PollOptions records to and
 * from the shared CacheStore by key. Both pickers sit in Kotlin lazy holders, so each is built on
 * its first getter call and reused after that. getDefaultEntry and getDefaultLabel draw from these
 * pickers anew on every call.
 */
package app.settings.store;

import analytics.throttle.WeightedRandomPicker;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.cache.json.CacheStore;
import app.award.ui.dialog.Mode;
import app.settings.model.PollOptions;
import app.core.data.WriteResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class SettingsStore {
    public final Lazy labelsLazy = LazyKt.lazy(DefaultLabelsInit.INSTANCE);
    public final Lazy entriesLazy = LazyKt.lazy(DefaultEntriesInit.INSTANCE);

    public final WeightedRandomPicker<Mode> getEntries() {
        return (WeightedRandomPicker) this.entriesLazy.getValue();
    }

    public final Single<WriteResult> putEntry(final String key, final PollOptions db) {
        // Both arguments are checked before the store call, so a null throws here and never
        // reaches CacheStore.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 70));
        Intrinsics.checkNotNullParameter(db, StringDecoder2.decode(new byte[]{}, 130));
        return CacheStore.instance.store(key, db);
    }

    public final WeightedRandomPicker<String> getLabels() {
        return (WeightedRandomPicker) this.labelsLazy.getValue();
    }

    public final Mode getDefaultEntry() {
        return (Mode) getEntries().pick();
    }

    public final String getDefaultLabel() {
        return (String) getLabels().pick();
    }

    public final Single<PollOptions> findRecord(final String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder2.decode(new byte[0], 185));
        return CacheStore.instance.load(key, PollOptions.class);
    }
}
