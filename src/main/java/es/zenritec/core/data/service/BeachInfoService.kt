/*
 * Retrofit endpoint that fetches beach information for a point-of-interest id placed in the path.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.BeachInfoEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface BeachInfoService {

    @GET("/api/v2/beaches/location/{poiId}")
    suspend fun getBeachInfo(
        @Path("poiId") poiId: String
    ): BeachInfoEntity
}
