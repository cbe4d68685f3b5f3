/*
 * A singleton no-argument function used as the lazy initializer for SettingsStore's label picker.
 * The five labels are therefore decoded and weighted once, on the first getLabels call.
 */
package app.settings.store;

import analytics.throttle.WeightedRandomPicker;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the weighted choices for the default label.
public final class DefaultLabelsInit extends Lambda<WeightedRandomPicker<String>>
        implements Function0<WeightedRandomPicker<String>> {
    public static final DefaultLabelsInit INSTANCE;

    static {
        INSTANCE = new DefaultLabelsInit();
    }

    public DefaultLabelsInit() {
        super(0);
    }

    @Override
    public final WeightedRandomPicker<String> invoke() {
        WeightedRandomPicker picker = new WeightedRandomPicker();
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(StringDecoder.decode(new byte[]{}, 35)), 10);
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(StringDecoder2.decode(new byte[]{}, 1)), 10);
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(StringDecoder.decode(new byte[]{}, 233)), 20);
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(StringDecoder2.decode(new byte[]{}, 217)), 20);
        // The weights sum to 130. This last label alone carries 70, which is more than the other
        // four labels combined at 60.
        picker.addItem(new WeightedRandomPicker.WeightedItem<>(StringDecoder.decode(new byte[]{}, 65)), 70);
        return picker;
    }
}
