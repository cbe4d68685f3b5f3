/*
 * Gson model for one hotspot entry: keyword stays an empty string when the JSON omits it, and
 * "searches" fills searchCount.
 */
package com.app.feature.dazibao.core.net.hotspot;

import com.google.gson.annotations.SerializedName;

/**
 * 热点词
 *
 */
public final class HotWord {

    @SerializedName("keyword")
    private String keyword = "";

    @SerializedName("searches")
    private long searchCount;

    public final String getKeyword() {
        return this.keyword;
    }
}
