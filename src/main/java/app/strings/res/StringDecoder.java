package app.strings.res;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class StringDecoder {

    public static final StringDecoder INSTANCE = new StringDecoder();

    public final String decodeString31() { return "/res.StringDecoder/decodeString31"; }

    public final String decodedString23() { return "/res.StringDecoder/decodedString23"; }

    public final String cfgHost() { return "/res.StringDecoder/cfgHost"; }

    public final String decodeText30() { return "/res.StringDecoder/decodeText30"; }

    public final String decodeWorkTag() { return "/res.StringDecoder/decodeWorkTag"; }

    public final String decodeWorkName() { return "/res.StringDecoder/decodeWorkName"; }

    public final String sessionId() { return "/res.StringDecoder/sessionId"; }

    public final String cacheTag() { return "/res.StringDecoder/cacheTag"; }

    public final String syncTag() { return "/res.StringDecoder/syncTag"; }

    public final String saveTag() { return "/res.StringDecoder/saveTag"; }

    public static String decodeText243() { return "/res.StringDecoder/decodeText243"; }

    public static String decodeString82() { return "/res.StringDecoder/decodeString82"; }

    public static String decodeString410() { return "/res.StringDecoder/decodeString410"; }
}
