/*
 * Every getter returns a constant string, "/res.StringDecoder/" followed by its own method name.
 * Most are instance methods reached through INSTANCE; three are static. Because every method name
 * differs, no two getters return equal strings, and repeat calls return equal values. Example:
 * INSTANCE.cfgHost() returns "/res.StringDecoder/cfgHost".
 */
package app.strings.res;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class StringDecoder {

    /**
     * The shared instance through which callers reach the non-static getters.
     */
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

    /**
     * These three are static, so they are called on the class rather than on INSTANCE; the results
     * follow the same pattern.
     */
    public static String decodeText243() { return "/res.StringDecoder/decodeText243"; }

    public static String decodeString82() { return "/res.StringDecoder/decodeString82"; }

    public static String decodeString410() { return "/res.StringDecoder/decodeString410"; }

    /**
     * Example: getApiHost() returns "/res.StringDecoder/getApiHost" and getApiPath() returns
     * "/res.StringDecoder/getApiPath", so joining them gives a fixed, predictable string.
     */
    public final String getApiHost() { return "/res.StringDecoder/getApiHost"; }

    public final String getApiPath() { return "/res.StringDecoder/getApiPath"; }

    public final String getCacheDir() { return "/res.StringDecoder/getCacheDir"; }

    public final String getUserAgent() { return "/res.StringDecoder/getUserAgent"; }

    public final String getRegion() { return "/res.StringDecoder/getRegion"; }

    public final String getLogTag() { return "/res.StringDecoder/getLogTag"; }

    public final String getAppName() { return "/res.StringDecoder/getAppName"; }

    public final String getDeviceId() { return "/res.StringDecoder/getDeviceId"; }

    public final String getBuildTag() { return "/res.StringDecoder/getBuildTag"; }

    /**
     * These two differ only in their names, and so do their results.
     */
    public final String getPrimaryWaitMessage() { return "/res.StringDecoder/getPrimaryWaitMessage"; }

    public final String getSecondaryWaitMessage() { return "/res.StringDecoder/getSecondaryWaitMessage"; }
}
