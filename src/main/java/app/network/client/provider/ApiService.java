/*
 * Retrofit declaration of three GET endpoints, each returning an RxJava Flowable and sending the
 * same lsn, appVer, pid, cha and appid query parameters. RetrofitProvider.createService builds the
 * implementation, and its call adapter subscribes the calls on the io scheduler.
 */
package app.network.client.provider;

import java.util.List;

import app.net.response.ApiResult;
import app.net.response.ArticleInfo;
import app.net.response.BaseResponse;
import app.net.response.StatusInfo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("msgApi/v4?vgtype=getTab")
    Flowable<BaseResponse<List<StatusInfo>>> fetchTabs(
            @Query("lsn") String lsn,
            @Query("appVer") String appVersion,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    @GET("qihooApi/v4")
    Flowable<ApiResult<List<ArticleInfo>>> fetchSessions(
            @Query("lsn") String lsn,
            @Query("appVer") String appVersion,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    /**
     * Unlike the other two calls, this one also sends a ctype parameter, placed before pid.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    Flowable<ApiResult<List<ArticleInfo>>> fetchMessages(
            @Query("lsn") String lsn,
            @Query("appVer") String appVersion,
            @Query("ctype") String contentType,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );
}
