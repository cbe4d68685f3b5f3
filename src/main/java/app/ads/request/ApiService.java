/*
 * Declares the Retrofit GET endpoints that load messages, tabs and a feed, each returned as an
 * RxJava Observable. The vgtype value is fixed in the relative URL, and Retrofit appends each
 * annotated argument as a further query parameter. Messages and feed arrive as ApiResponse of
 * Story lists, while tabs use DataResponse of ItemStatus lists.
 */
package app.ads.request;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

import retrofit2.http.Query;

/**
 * All three methods send lsn, appVer, pid, cha and appid, and only fetchMessages also sends ctype.
 */
public interface ApiService {

    // 1) 消息列表流接口：调用 msgApi/v4?vgtype=getMsg
    @GET("msgApi/v4?vgtype=getMsg")
    Observable<ApiResponse<List<Story>>> fetchMessages(
            @Query("lsn") String lsn,
            @Query("appVer") String appVer,
            @Query("ctype") String ctype,
            @Query("pid") String pid,
            @Query("cha") String cha,
            @Query("appid") String appid
    );

    // 2) 标签列表接口：调用 msgApi/v4?vgtype=getTab
    @GET("msgApi/v4?vgtype=getTab")
    Observable<DataResponse<List<ItemStatus>>> fetchTabs(
            @Query("lsn") String lsn,
            @Query("appVer") String appVer,
            @Query("pid") String pid,
            @Query("cha") String cha,
            @Query("appid") String appid
    );

    // 3) 列表接口：调用 qihooApi/v4
    @GET("qihooApi/v4")
    Observable<ApiResponse<List<Story>>> fetchFeed(
            @Query("lsn") String lsn,
            @Query("appVer") String appVer,
            @Query("pid") String pid,
            @Query("cha") String cha,
            @Query("appid") String appid
    );
}
