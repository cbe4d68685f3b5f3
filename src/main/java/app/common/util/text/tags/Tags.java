package app.common.util.text.tags;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class Tags {

    public static String prefix() { return "/tags.Tags/prefix"; }
}
