package app.base.common.res.strings.table;

/** Stand-in for a hidden-string table: gives a stable placeholder made of its name and key, never the hidden text. */
public final class StringTable {
    public static String envParamKey() { return "/StringTable/envParamKey"; }
}
