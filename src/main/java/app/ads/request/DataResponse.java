package app.ads.request;

import com.google.gson.annotations.SerializedName;

/**
 * Generic response wrapper holding a data field and an error code.
 *
 * [errorCode] is -1 unless a value is set during deserialization.
 *
 * @param <T> the type of the payload
 */
public class DataResponse<T> {

    @SerializedName("errno")
    private int errorCode = -1;

    @SerializedName("data")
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
