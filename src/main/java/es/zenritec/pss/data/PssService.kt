/*
 * Retrofit declaration of the endpoint that returns PSS forecast data for one point of interest.
 */
package es.zenritec.pss.data

import es.zenritec.pss.data.model.PssEntityResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface PssService {
    @GET("/api/v2/weather/forecast/pss/location/{poiId}")
    suspend fun getPssByPoiId(
        @Path("poiId") poiId: String
    ): PssEntityResponse
}
