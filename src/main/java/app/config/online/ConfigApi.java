package app.config.online;

import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigApi {

    @GET("appCfg/v30")
    oOO0o0OO_2<ApiResponse<OnlineConfigResponse>> fetchConfig(@Query("value") String value);
}
