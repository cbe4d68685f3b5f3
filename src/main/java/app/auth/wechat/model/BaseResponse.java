package app.auth.wechat.model;

import o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseResponse {
    @O0OO("errcode")
    private final Integer errorCode;

    @O0OO("errmsg")
    private final String errorMsg;

    public BaseResponse() {
        this(null, null, 3, null);
    }

    public BaseResponse(Integer errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BaseResponse(Integer errorCode, String errorMsg, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : errorCode, (mask & 2) != 0 ? "" : errorMsg);
    }

}
