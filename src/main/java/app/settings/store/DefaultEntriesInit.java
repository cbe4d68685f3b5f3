/*
 * A singleton no-argument function that SettingsStore passes to a Kotlin lazy holder, so its
 * invoke runs once, on the first getEntries call. Each invoke builds a fresh picker.
 */
package app.settings.store;

import analytics.throttle.WeightedRandomPicker;
import app.award.ui.dialog.Mode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the weighted choices for the default entry mode.
public final class DefaultEntriesInit extends Lambda<WeightedRandomPicker<Mode>>
        implements Function0<WeightedRandomPicker<Mode>> {
    public static final DefaultEntriesInit INSTANCE;

    static {
        INSTANCE = new DefaultEntriesInit();
    }

    public DefaultEntriesInit() {
        super(0);
    }

    @Override
    public final WeightedRandomPicker<Mode> invoke() {
        WeightedRandomPicker picker = new WeightedRandomPicker();
        // The weights total 100, so FIRST carries 20 of 100, and SECOND and THIRD carry 40 each.
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(Mode.FIRST), 20);
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(Mode.SECOND), 40);
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(Mode.THIRD), 40);
        return picker;
    }
}
