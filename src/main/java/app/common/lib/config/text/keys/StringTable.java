package app.common.lib.config.text.keys;

/** Stand-in for hidden-string getters: gives a stable placeholder made of its name, never the hidden text. */
public final class StringTable {

    public static String argumentKey() {
        return "/StringTable/argumentKey";
    }

    public static String callbackLogPrefix() {
        return "/StringTable/callbackLogPrefix";
    }
}
