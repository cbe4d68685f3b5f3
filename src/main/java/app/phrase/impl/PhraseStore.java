/*
 * Stores settings and statistics as JSON strings in the SettingsStore singleton and returns newly
 * built default objects when parsing yields null. checkAndReset reads the stats, and if
 * DayFormatter says their creation time is not the same day, it logs and saves default metrics
 * through saveStats.
 */
package app.phrase.impl;

import android.util.Log;

import app.actions.SettingsStore;
import app.zenderen.anim.DayFormatter;
import app.ui.util.JsonUtils;
import app.cache.model.Metrics;
import app.cache.model.Stamp;
import app.phrase.source.PhraseSource;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseStore implements PhraseSource {

    static {
        StringCipher.decode(new byte[]{}, 188);
    }

    @Override
    public Stamp getSettings() {
        String json = SettingsStore.Companion.getInstance().getTitle();
        Stamp stamp = (Stamp) JsonUtils.instance.fromJson(json, Stamp.class);
        // A null parse result is replaced by a default Stamp, so this method never returns null.
        return stamp == null ? new Stamp(0, 0, 0L, 7, null) : stamp;
    }

    @Override
    public Metrics getStats() {
        String json = SettingsStore.Companion.getInstance().getLabel();
        Metrics metrics = (Metrics) JsonUtils.instance.fromJson(json, Metrics.class);
        return metrics == null ? new Metrics(0L, 0, 0, 0, 0, 31, null) : metrics;
    }

    @Override
    public void checkAndReset() {
        Metrics data = getStats();
        // The stored metrics are replaced as a whole by defaults only when isSameDay returns
        // false; they are not merged.
        if (!DayFormatter.instance.isSameDay(data.getCreatedAt())) {
            Log.i(StringDecoder.decode(new byte[]{}, 5),
                    StringDecoder.decode(new byte[]{}, 3));
            saveStats(new Metrics(0L, 0, 0, 0, 0, 31, null));
        }
    }

    @Override
    public void saveSettings(Stamp data) {
        Intrinsics.checkNotNullParameter(data, StringCipher.decode(new byte[]{}, 53));
        SettingsStore.Companion.getInstance().setLabel(JsonUtils.instance.toJson(data));
    }

    @Override
    public void saveStats(Metrics data) {
        Intrinsics.checkNotNullParameter(data, StringCipher.decode(new byte[]{}, 196));
        SettingsStore.Companion companion = SettingsStore.Companion;
        companion.getInstance().setTitle(JsonUtils.instance.toJson(data));
        // After the JSON is written, the count is set to capacity minus hits; for example,
        // capacity 10 and 3 hits give 7.
        companion.getInstance().setCount(data.getCapacity() - data.getHits());
    }

    public static final class Companion {}
}
