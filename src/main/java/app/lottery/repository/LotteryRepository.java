/*
 * Wraps the lottery's remote and stored data behind single-value Rx calls: resource and title
 * requests go through the navigator companion, while load and save read and write one string
 * through the navigator instance's key-value store. randomPoint stands apart from those calls and
 * builds a fresh weighted picker each time to choose a number range.
 */
package app.lottery.repository;

import app.strings.StringDecoder;
import app.core.security.strings.codec.StringDecryptor;

import app.core.data.FragmentNavigator;
import app.core.data.WriteResult;
import app.platform.remote.api.resource.service.ResourceInfo;

import analytics.throttle.WeightedRandomPicker;

import kotlin.ranges.IntRange;

import io.reactivex.rxjava3.core.Single;

public final class LotteryRepository {

    static {
        StringDecryptor.decode(new byte[]{}, 175);
    }

    public static final class Holder {
    }

    public final Single<ResourceInfo> fetchDrawables(String str) {
        return FragmentNavigator.Companion.get()
                .requestResource(StringDecryptor.decode(new byte[]{}, 51), str);
    }

    // The lottery state is kept as JSON under the key the class decodes first.
    public final Single<String> load() {
        // load and save use the same key, so whatever save writes is what load returns; changing
        // the key in only one of them loses the stored state.
        return FragmentNavigator.instance.getStore().get(StringDecryptor.decode(new byte[]{}, 175));
    }

    public final Single<WriteResult> save(String json) {
        return FragmentNavigator.instance.getStore().put(StringDecryptor.decode(new byte[]{}, 175), json);
    }

    public final Single<String> fetchTitle() {
        return FragmentNavigator.Companion.get().requestString(StringDecoder.decode(new byte[]{}, 99));
    }

    // Picks one of three ranges by weight (60 / 15 / 25)
    public final WeightedRandomPicker.WeightedItem<IntRange> randomPoint() {
        // The picker is rebuilt on every call, so no weights carry over between calls; Kotlin
        // IntRange is inclusive, so the first range covers 20 through 50, 31 values, and the three
        // weights add up to 100.
        WeightedRandomPicker<IntRange> picker = new WeightedRandomPicker<>();

        picker.addItem(
                new WeightedRandomPicker.WeightedItem<>(new IntRange(20, 50)), 60
        );

        picker.addItem(
                new WeightedRandomPicker.WeightedItem<>(new IntRange(60, 70)), 15
        );

        picker.addItem(
                new WeightedRandomPicker.WeightedItem<>(new IntRange(150, 200)), 25
        );

        // Returns the chosen wrapper rather than a number, so the caller still has to draw a value
        // from its range.
        return picker.selectItem();
    }
}
