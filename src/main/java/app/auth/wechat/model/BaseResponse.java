/*
 * Holds the errcode and errmsg values that Gson reads into models extending this class; the
 * no-argument constructor passes mask 3, so both start as 0 and "" instead of null.
 */
package app.auth.wechat.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseResponse {
    @SerializedName("errcode")
    private final Integer errorCode;

    @SerializedName("errmsg")
    private final String errorMsg;

    public BaseResponse() {
        this(null, null, 3, null);
    }

    public BaseResponse(Integer errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BaseResponse(Integer errorCode, String errorMsg, int mask, DefaultConstructorMarker constructorMarker) {
        // Bit 1 swaps errorCode for 0, and bit 2 swaps errorMsg for an empty string.
        this((mask & 1) != 0 ? Integer.valueOf(0) : errorCode, (mask & 2) != 0 ? "" : errorMsg);
    }

}
