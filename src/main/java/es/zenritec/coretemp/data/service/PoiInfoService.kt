/*
 * Declares Retrofit lookups that resolve one PoiEntity, either by a POI id or by a coordinate
 * pair.
 */
package es.zenritec.coretemp.data.service

import es.zenritec.core.data.model.PoiEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface PoiInfoService {

    @GET("/api/v2/poi/location/{poiId}")
    suspend fun getPoiByLocation(
        @Path("poiId") poiId: String
    ): PoiEntity

    /**
     * Coordinates go in as strings in the path, so the caller decides their number formatting.
     */
    @GET("/api/v2/poi/coordinates/{latitude}/{longitude}")
    suspend fun getPoiByCoordinates(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String
    ): PoiEntity

}
