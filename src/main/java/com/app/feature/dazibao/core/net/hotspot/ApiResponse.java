/*
 * Gson envelope that wraps a payload of type T under the JSON key "result"; HotspotApi uses it
 * with TopWordsResponse.
 */
package com.app.feature.dazibao.core.net.hotspot;

import com.google.gson.annotations.SerializedName;

/**
 * 通用响应
 *
 */
public final class ApiResponse<T> {

    @SerializedName("success")
    private int success;

    @SerializedName("result")
    private T result;

    public final T getResult() {
        return this.result;
    }

    public final void setResult(T t) {
        this.result = t;
    }
}
