package com.common.lib.text.strings;

/** Stand-in for the after-clean page's hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    public final String afterPageShowEvent() { return "/StringDecoder/afterPageShowEvent"; }

    public final String afterPageDestroyEvent() { return "/StringDecoder/afterPageDestroyEvent"; }

    public final String decodedString48() { return "/StringDecoder/decodedString48"; }

    public final String decodeString26() { return "/StringDecoder/decodeString26"; }

    public final String decodeString28() { return "/StringDecoder/decodeString28"; }

    public final String bannerShowEvent() { return "/StringDecoder/bannerShowEvent"; }

    public final String bannerClickEvent() { return "/StringDecoder/bannerClickEvent"; }
}
