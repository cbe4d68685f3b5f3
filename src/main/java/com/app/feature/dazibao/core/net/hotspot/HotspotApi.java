/*
 * Retrofit declaration of a GET to the relative path mobile_v2/buzz/hotspot; nothing is sent until
 * the returned Observable is subscribed.
 */
package com.app.feature.dazibao.core.net.hotspot;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * 获取热点列表
 *
 */

public interface HotspotApi {

    @GET("mobile_v2/buzz/hotspot")
    Observable<ApiResponse<TopWordsResponse>> fetchHotspot();
}
