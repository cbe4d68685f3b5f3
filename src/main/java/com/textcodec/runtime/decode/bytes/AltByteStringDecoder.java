package com.textcodec.runtime.decode.bytes;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class AltByteStringDecoder {

    public static String decodeBytes(byte[] bytes, int index) {
        return "/AltByteStringDecoder/" + index;
    }
}
