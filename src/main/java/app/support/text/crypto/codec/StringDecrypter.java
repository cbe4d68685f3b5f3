package app.support.text.crypto.codec;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class StringDecrypter {

    public static String decrypt(byte[] bytes, int index) {
        return "/StringDecrypter/" + index;
    }
}
