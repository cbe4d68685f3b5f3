package analytics.throttle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class WeightedRandomPicker<T> {
    public final List<WeightedItem<T>> items = new ArrayList<>();
    public final Random random = new Random();
    public int totalWeight;

    public final void addItem(WeightedItem<T> item, int weight) {
        if (weight <= 0) {
            return;
        }
        item.weight = weight;
        items.add(item);
        totalWeight += weight;
    }

    public final WeightedItem<T> selectItem() {
        if (totalWeight <= 0) {
            return null;
        }
        int roll = random.nextInt(totalWeight);
        for (WeightedItem<T> item : items) {
            roll -= item.weight;
            if (roll < 0) {
                return item;
            }
        }
        return items.get(items.size() - 1);
    }

    public final T pick() {
        WeightedItem<T> item = selectItem();
        return item != null ? item.getValue() : null;
    }

    public static final class WeightedItem<T> {
        public final T value;
        public int weight;

        public WeightedItem(T value) {
            this.value = value;
        }

        public final T getValue() {
            return value;
        }

        public final int getWeight() {
            return weight;
        }
    }
}
