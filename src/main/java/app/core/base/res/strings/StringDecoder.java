/*
 * Returns a fixed string for each event name and label, formed as "/StringDecoder/" plus the
 * getter's own name. The methods take no arguments and read no state, so every call returns the
 * same value and the shared INSTANCE serves all callers. Because each value carries its getter's
 * name, no two getters return equal strings.
 */
package app.core.base.res.strings;

/** Stand-in for the landing page's hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    /**
     * The banner getters give two event names, a result label and a slot name.
     */
    public String bannerEvent() { return "/StringDecoder/bannerEvent"; }

    public String bannerHiddenEvent() { return "/StringDecoder/bannerHiddenEvent"; }

    public String bannerResultLabel() { return "/StringDecoder/bannerResultLabel"; }

    public String bannerSlot() { return "/StringDecoder/bannerSlot"; }

    public String contentResultLabel() { return "/StringDecoder/contentResultLabel"; }

    public String contentUrlLabel() { return "/StringDecoder/contentUrlLabel"; }

    public String detailUrlLabel() { return "/StringDecoder/detailUrlLabel"; }

    public String emptyUrlMessage() { return "/StringDecoder/emptyUrlMessage"; }

    public String logTag() { return "/StringDecoder/logTag"; }

    /**
     * The media and once getters form matching sets (closed, disabled, failed, loaded, shown, URL
     * empty, URL); paired values differ only in the media or once part of the name, so they never
     * collide.
     */
    public String mediaClosedEvent() { return "/StringDecoder/mediaClosedEvent"; }

    public String mediaDisabledLabel() { return "/StringDecoder/mediaDisabledLabel"; }

    public String mediaFailedEvent() { return "/StringDecoder/mediaFailedEvent"; }

    public String mediaLoadedEvent() { return "/StringDecoder/mediaLoadedEvent"; }

    public String mediaShownEvent() { return "/StringDecoder/mediaShownEvent"; }

    public String mediaUrlEmptyLabel() { return "/StringDecoder/mediaUrlEmptyLabel"; }

    public String mediaUrlLabel() { return "/StringDecoder/mediaUrlLabel"; }

    public String onceClosedEvent() { return "/StringDecoder/onceClosedEvent"; }

    public String onceDisabledLabel() { return "/StringDecoder/onceDisabledLabel"; }

    public String onceFailedEvent() { return "/StringDecoder/onceFailedEvent"; }

    public String onceLoadedEvent() { return "/StringDecoder/onceLoadedEvent"; }

    public String onceShownEvent() { return "/StringDecoder/onceShownEvent"; }

    public String onceUrlEmptyLabel() { return "/StringDecoder/onceUrlEmptyLabel"; }

    public String onceUrlLabel() { return "/StringDecoder/onceUrlLabel"; }

    public String pageMissingLabel() { return "/StringDecoder/pageMissingLabel"; }

    public String timeoutLabel() { return "/StringDecoder/timeoutLabel"; }

    public String waitDoneLabel() { return "/StringDecoder/waitDoneLabel"; }

    public String waitingLabel() { return "/StringDecoder/waitingLabel"; }
}
