/*
 * Declares the Retrofit endpoints for the ski station list, station webcams and station ski info.
 * Retrofit generates the implementation, and each function suspends until the HTTP response is
 * parsed into its response type.
 */
package es.zenritec.ski.data

import es.zenritec.ski.data.model.SkiCamsResponse
import es.zenritec.ski.data.model.SkiInfoResponse
import es.zenritec.ski.data.model.SkiStationResponseEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SkiService {

    /**
     * Only limit is required. Every other query parameter defaults to null or false, so a caller
     * can send just the page size.
     */
    @GET("/api/v2/ski/stations")
    suspend fun getSkiStations(
        @Query("status") status: String? = null,
        @Query("min_km_open_percent") minKm: String? = null,
        @Query("min_lifts_open_percent") minLifts: String? = null,
        @Query("areas") areas: String? = null,
        @Query("ordering") ordering: String? = null,
        @Query("latitude") latitude: String? = null,
        @Query("longitude") longitude: String? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: String,
        @Query("include_weather") includeWeather: Boolean = false
    ): SkiStationResponseEntity

    @GET("/api/v2/ski_cams/location/{poiId}")
    suspend fun getSkiCams(@Path("poiId") stationId: String): SkiCamsResponse

    @GET("/api/v2/ski_info/location/{poiId}")
    suspend fun getSkiInfo(@Path("poiId") stationId: String): SkiInfoResponse
}
