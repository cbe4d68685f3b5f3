package com.strings.codec.core.bytes;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class AuxDecoder {

    public static String decode(byte[] bytes, int index) {
        return "/AuxDecoder/" + index;
    }
}
