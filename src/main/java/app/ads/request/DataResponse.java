package app.ads.request;

/**
 * Generic response wrapper holding a data field and an error code.
 *
 * [errorCode] is -1 unless a value is set during deserialization.
 *
 * @param <T> the type of the payload
 */
public class DataResponse<T> {

    @o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO("errno")
    private int errorCode = -1;

    @o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO("data")
    private T data;

    /**
     * Returns the payload of the response.
     *
     * @return data object, or null if none was set
     */
    public final T getData() {
        return data;
    }
}
