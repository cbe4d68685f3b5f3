/*
 * Retrofit endpoint that fetches the online config as an Rx stream, taking one query value.
 */
package app.config.online;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigApi {

    @GET("appCfg/v30")
    Observable<ApiResponse<OnlineConfigResponse>> fetchConfig(@Query("value") String value);
}
