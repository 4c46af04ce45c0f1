/*
 * Declares the Retrofit endpoints for map data. Each suspend function performs one GET and returns
 * the body deserialized into a list of entities, throwing when the call fails.
 */
package es.zenritec.maps.data

import es.zenritec.maps.data.model.LayerTypeEntity
import es.zenritec.maps.data.model.MapDetailEntity
import es.zenritec.maps.data.model.ViewPortItemsEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MapService {

    @GET("/api/v2/app/maps")
    suspend fun getLayerTypes(): List<LayerTypeEntity>

    /**
     * Each coordinate string is inserted into the path as given, so its formatting decides the
     * URL.
     */
    @GET("/api/v2/pois/viewport/{top_left_lat}/{top_left_lon}/{bottom_right_lat}/{bottom_right_lon}/{zoom_level}")
    suspend fun getViewPortItems(
        @Path("top_left_lat") topLeftLat: String,
        @Path("top_left_lon") topLeftLon: String,
        @Path("bottom_right_lat") topBottomLat: String,
        @Path("bottom_right_lon") topBottomLon: String,
        @Path("zoom_level") zoom: Int,
        @Query("limit") limit: Int
    ): List<ViewPortItemsEntity>

    /**
     * Type and region become path segments of the images URL.
     */
    @GET("/api/v2/maps/images/{type}/{region}")
    suspend fun getMapImages(
        @Path("type") mapType: String,
        @Path("region") mapRegion: String,
    ): List<MapDetailEntity>
}
