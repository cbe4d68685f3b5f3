package app.config.online;

import o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO;

public final class ApiResponse<T> {
    @O0OO("code")
    private int code;
    @O0OO("data")
    private T data;
    @O0OO("message")
    private String message = "";
    @O0OO("status")
    private String status = "";

    public final String getMessage() {
        return this.message;
    }

    public final T getData() {
        return this.data;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getStatus() {
        return this.status;
    }
}
