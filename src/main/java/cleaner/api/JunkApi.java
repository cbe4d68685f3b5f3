/*
 * Declares a suspending Retrofit GET to get/cleandb that sends str as the values query and yields
 * a JunkFile.
 */
package cleaner.api;

import cleaner.api.model.JunkFile;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JunkApi {
    @GET("get/cleandb")
    Object cleanDb(@Query("values") String str, Continuation<? super JunkFile> continuation);
}
