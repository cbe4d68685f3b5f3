package app.ads.request;

/**
 * Generic response wrapper that contains a version string and the
 * associated result payload.
 *
 * @param <T> the type of the payload
 */
public final class VersionedResponse<T> {

    @o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO("version")
    private String version = "";

    @o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO("res")
    private T result;

    /**
     * Returns the payload of the response.
     *
     * @return result object, or null if none was set
     */
    public final T getResult() {
        return result;
    }
}
