/*
 * Enum with one mode, INNER_EMBED, which EmbedController passes to loaders.
 */
package app.webkit.embed.core.slot;

public enum SlotMode {
    INNER_EMBED
}
