package app.base.common.text.strings;

/** Stand-in for the after-scene page's hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    public String adFailedEvent() { return "/StringDecoder/adFailedEvent"; }

    public String adLoadedEvent() { return "/StringDecoder/adLoadedEvent"; }

    public String adResultLogPrefix() { return "/StringDecoder/adResultLogPrefix"; }

    public String scenesAfterAdPosition() { return "/StringDecoder/scenesAfterAdPosition"; }

    public String scenesAfterDestroyEvent() { return "/StringDecoder/scenesAfterDestroyEvent"; }

    public String scenesAfterInitEvent() { return "/StringDecoder/scenesAfterInitEvent"; }

    public String scenesAfterTag() { return "/StringDecoder/scenesAfterTag"; }
}
