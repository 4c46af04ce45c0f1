/*
 * Retrofit endpoint that sends one permissions trace as a GET of consent.html, with the origin
 * sent as a header and every other value as a query parameter.
 */
package es.zenritec.permissions.data

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PermissionsTraceService {

    @GET("consent.html")
    suspend fun fetchConsent(
        @Header("Origin") origin: String?,
        @Query("userAction") userAction: String?,
        @Query("uuid") uuid: String?,
        @Query("utcTimestamp") utcTimestamp: String?,
        @Query("platform") platform: String?,
        @Query("os") os: String?,
        @Query("version") version: String?
    ): ResponseBody?
}
