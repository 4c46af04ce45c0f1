/*
 * Retrofit endpoint that fetches alerts for a latitude, longitude and locale, all sent as query
 * string parameters.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.AlertsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WarningsRensavelService {

    @GET("api/v1/alert")
    suspend fun getRensavelWarnings(
        @Query("lat") lat: String,
        @Query("long") longitude: String,
        @Query("locale") locale: String
    ): AlertsResponse
}
