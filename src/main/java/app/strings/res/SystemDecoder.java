package app.strings.res;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class SystemDecoder {

    public static String pageLoadKey() { return "/res.SystemDecoder/pageLoadKey"; }

    public static String pageCreateKey() { return "/res.SystemDecoder/pageCreateKey"; }

    public static String loadSuccessKey() { return "/res.SystemDecoder/loadSuccessKey"; }

    public static String loadErrorKey() { return "/res.SystemDecoder/loadErrorKey"; }

    public static String bannerKey() { return "/res.SystemDecoder/bannerKey"; }
}
