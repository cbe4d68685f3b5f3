package app.common.text;

/** Stand-in for hidden-string getters: gives a stable placeholder made of its name, never the hidden text. */
public final class StringTable {

    public static String attachViewEvent() {
        return "/StringTable/attachViewEvent";
    }

    public static String bindViewEvent() {
        return "/StringTable/bindViewEvent";
    }

    public static String dialogCategory() {
        return "/StringTable/dialogCategory";
    }

    public static String dialogResultPrefix() {
        return "/StringTable/dialogResultPrefix";
    }
}
