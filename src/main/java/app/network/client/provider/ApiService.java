package app.network.client.provider;

import java.util.List;

import app.net.response.ApiResult;
import app.net.response.ArticleInfo;
import app.net.response.BaseResponse;
import app.net.response.StatusInfo;

import oo.oO0O0ooO.oO0O0ooO.o000o000.O0OO00_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("msgApi/v4?vgtype=getTab")
    O0OO00_2<BaseResponse<List<StatusInfo>>> fetchTabs(
            @Query("lsn") String lsn,
            @Query("appVer") String appVersion,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    @GET("qihooApi/v4")
    O0OO00_2<ApiResult<List<ArticleInfo>>> fetchSessions(
            @Query("lsn") String lsn,
            @Query("appVer") String appVersion,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    @GET("msgApi/v4?vgtype=getMsg")
    O0OO00_2<ApiResult<List<ArticleInfo>>> fetchMessages(
            @Query("lsn") String lsn,
            @Query("appVer") String appVersion,
            @Query("ctype") String contentType,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );
}
