/*
 * Slot section of the configuration: four separately named slots, each carrying only a type
 * string. Any of the four stays null until it is set.
 */
package com.tz.gg.appproxy.config.model;

public final class SlotConfig {
    public Slot firstSlot;
    public Slot secondSlot;
    public Slot thirdSlot;
    public Slot fourthSlot;

    public final Slot getFirstSlot() { return firstSlot; }
    public final Slot getSecondSlot() { return secondSlot; }
    public final Slot getThirdSlot() { return thirdSlot; }
    public final Slot getFourthSlot() { return fourthSlot; }

    public static final class Slot {
        public String type;

        public final String getType() { return type; }
    }
}
