/*
 * Mutable holder pairing the slot loader that fills an embedded slot with a controller; both
 * fields are null until set.
 */
package app.webkit.embed.core;

import app.webkit.embed.core.slot.SlotLoader;

public final class EmbedConfig {
    /**
     * EmbedController.embedSlot reads this on each call, so a change affects only the next slot it
     * creates.
     */
    public SlotLoader slotLoader;
    public EmbedController controller;

    public final SlotLoader getSlotLoader() {
        return slotLoader;
    }

    public final void setSlotLoader(SlotLoader slotLoader) {
        this.slotLoader = slotLoader;
    }

    public final EmbedController getController() {
        return controller;
    }

    public final void setController(EmbedController controller) {
        this.controller = controller;
    }
}
