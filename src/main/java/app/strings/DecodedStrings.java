package app.strings;

/** Stand-in for hidden-string getters: gives a stable placeholder made of its name, never the hidden text. */
public final class DecodedStrings {

    public static String secondDecodedString02() {
        return "/DecodedStrings/secondDecodedString02";
    }

    public static String secondDecodedString05() {
        return "/DecodedStrings/secondDecodedString05";
    }

    public static String secondDecodedString39() {
        return "/DecodedStrings/secondDecodedString39";
    }
}
