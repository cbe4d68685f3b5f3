package app.resources.strings.pool.base.table;

/** Stand-in for a hidden-string table: gives a stable placeholder made of its name and index, never the hidden text. */
public final class StringPool {
    public static String decodeString17() { return "/StringPool/17"; }
    public static String decodeString65() { return "/StringPool/65"; }
}
