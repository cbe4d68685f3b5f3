package app.common.base.strings.keys;

/** Stand-in for a hidden-string table: gives a stable placeholder made of its name and key, never the hidden text. */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    public final String respAtKey() { return "/keys.StringDecoder/respAtKey"; }
    public final String respStatusKey() { return "/keys.StringDecoder/respStatusKey"; }
    public final String updateTimeKey() { return "/keys.StringDecoder/updateTimeKey"; }
}
