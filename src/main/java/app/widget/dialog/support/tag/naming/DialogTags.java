package app.widget.dialog.support.tag.naming;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class DialogTags {

    public static String tagPrefix() { return "/naming.DialogTags/tagPrefix"; }
}
