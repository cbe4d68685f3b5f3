package app.ads.request;

import com.google.gson.annotations.SerializedName;

/**
 * Generic response wrapper that contains a version string and the
 * associated result payload.
 *
 * @param <T> the type of the payload
 */
public final class VersionedResponse<T> {

    @SerializedName("version")
    private String version = "";

    @SerializedName("res")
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
