package com.app.feature.dazibao.core.net.hotspot;

import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

import retrofit2.http.GET;

/**
 * 获取热点列表
 *
 */

public interface HotspotApi {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    oOO0o0OO_2<ApiResponse<TopWordsResponse>> fetchHotspot();
}
