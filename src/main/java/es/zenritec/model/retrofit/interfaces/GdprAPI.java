/*
 * Declares one Retrofit GET that reports a user action, uuid, policy version, UTC timestamp and
 * platform as query parameters with an Origin header, and returns the raw body.
 */
package es.zenritec.model.retrofit.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GdprAPI {

    @GET(" ")
    Call<ResponseBody> registerUserId(
        @Header("Origin") String origin,
        @Query("userAction") String action,
        @Query("uuid") String uuid,
        @Query("policyVersion") String policyVersion,
        @Query("utcTimestamp") String currentTimeInUtc,
        @Query("platform") String platform
    );

}
