/*
 * Declares a Retrofit GET to a consent page that records a permission action, uuid, timestamp,
 * platform, OS and version as query parameters and returns the raw body. It also has a Provider
 * that lazily creates one service instance on its own base URL and caches it.
 */
package es.zenritec.model.retrofit.interfaces;

import android.content.Context;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PermissionTraceAPI {

    /**
     * The relative path has no leading slash, and the base URL ends with a slash, so Retrofit
     * appends consent.html to the base path rather than replacing it.
     */
    @GET("consent.html")
    Call<ResponseBody> sendPermissionTrace(
        @Header("Origin") String origin,
        @Query("userAction") String action,
        @Query("uuid") String uuid,
        @Query("utcTimestamp") String currentTimeInUtc,
        @Query("platform") String platform,
        @Query("os") String os,
        @Query("version") String version
    );

    /**
     * Same lazy static caching as ForecaAPI.Provider, but with a separate instance and base URL.
     */
    class Provider {
        private static PermissionTraceAPI instance = null;

        // Lazily builds the shared service instance
        public static PermissionTraceAPI getService(Context context) {
            if (instance == null) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("https://gethtml.zenritec.es/location/consent/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                instance = retrofit.create(PermissionTraceAPI.class);
                return instance;
            }
            else {
                return instance;
            }
        }
    }

}
