package app.lottery.repository;

import app.strings.StringDecoder;
import app.core.security.strings.codec.StringDecryptor;

import app.platform.remote.api.resource.service.FragmentNavigator;
import app.platform.remote.api.resource.service.ResourceInfo;

import analytics.throttle.WeightedRandomPicker;
import analytics.throttle.WeightedRandomPicker.WeightedItem;

import kotlin.ranges.IntRange;

import oo.oO0O0ooO.oO0O0ooO.o000o000.o0O0Oo0O_2;

public final class LotteryRepository {

    static {
        StringDecryptor.decode(new byte[]{}, 175);
    }

    public static final class Holder {
    }

    public final o0O0Oo0O_2<ResourceInfo> fetchDrawables(String str) {
        return FragmentNavigator.Companion.get()
                .requestResource(StringDecryptor.decode(new byte[]{}, 51), str);
    }

    public final o0O0Oo0O_2<String> fetchTitle() {
        return FragmentNavigator.Companion.get().requestString(StringDecoder.decode(new byte[]{}, 99));
    }

    // Picks one of three ranges by weight (60 / 15 / 25)
    public final WeightedItem<IntRange> randomPoint() {
        WeightedRandomPicker<IntRange> picker = new WeightedRandomPicker<>();

        picker.addItem(
                new WeightedItem<>(new IntRange(20, 50)), 60
        );

        picker.addItem(
                new WeightedItem<>(new IntRange(60, 70)), 15
        );

        picker.addItem(
                new WeightedItem<>(new IntRange(150, 200)), 25
        );

        return picker.selectItem();
    }
}
