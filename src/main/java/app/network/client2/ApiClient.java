/*
 * Builds one OkHttpClient from RetrofitFactory's builder when the class loads and creates JunkApi
 * services on a Retrofit built over it. INSTANCE, Companion and getInstance all refer to the same
 * object.
 */
package app.network.client2;

import app.net.progress.RetrofitFactory;
import cleaner.api.JunkApi;
import okhttp3.OkHttpClient;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static final ApiClient Companion = INSTANCE;

    public final OkHttpClient currentClient = RetrofitFactory.instance.createClientBuilder().build();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public final OkHttpClient getCurrentClient() {
        return this.currentClient;
    }

    public final JunkApi createService() {
        // Each call builds a new Retrofit and service, and all of them share currentClient.
        return RetrofitFactory.instance.createRetrofit(this.currentClient).create(JunkApi.class);
    }
}
