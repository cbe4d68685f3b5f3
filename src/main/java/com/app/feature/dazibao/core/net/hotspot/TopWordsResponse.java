/*
 * Gson model for the result payload that maps the "topwords" array to HotWord objects; topWords
 * stays null when the key is absent.
 */
package com.app.feature.dazibao.core.net.hotspot;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 热点结果
 *
 */
public final class TopWordsResponse {

    @SerializedName("topwords")
    private List<HotWord> topWords;

    public final List<HotWord> getTopWords() {
        return this.topWords;
    }
}
