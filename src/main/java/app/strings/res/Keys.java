package app.strings.res;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class Keys {

    public static String flagKey() { return "/res.Keys/flagKey"; }
}
