/*
 * Suspending Retrofit endpoints that fetch one point of interest either by its id or by latitude
 * and longitude, all sent as string path segments.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.PoiEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface PoiInfoService {

    @GET("/api/v2/poi/location/{poiId}")
    suspend fun getPoiById(
        @Path("poiId") poiId: String
    ): PoiEntity
    @GET("/api/v2/poi/coordinates/{latitude}/{longitude}")
    suspend fun getPoiByCoordinates(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String
    ): PoiEntity

}
