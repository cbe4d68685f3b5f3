/*
 * Gson model whose data field holds the versioned response payload.
 */
package app.ads.request;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {

    @SerializedName("data")
    private VersionedResponse<T> response;

    public final VersionedResponse<T> getResponse() {
        return response;
    }
}
