/*
 * Retrofit declarations for the marine endpoints: a paged, filtered spot list, the featured sports
 * list and one spot's marine location data. Each call suspends and returns the parsed body.
 */
package es.zenritec.seasports.data

import es.zenritec.seasports.data.model.FeaturedSportEntity
import es.zenritec.seasports.data.model.PoiSeaSportResponseEntity
import es.zenritec.seasports.data.model.SeaSpotLocationEntityResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SeaSportsService {

    @GET("/api/v2/marine")
    suspend fun getMarineSports(
        @Query("sports") sport: String,
        @Query("ordering") ordering: String?,
        @Query("region_id") regionId: String?,
        @Query("waves_intensity") wavesIntensity: String?,
        @Query("waves_period") wavesPeriod: String?,
        @Query("wind_intensity") windIntensity: String?,
        @Query("gust_intensity") gustIntensity: String?,
        @Query("swell_intensity") swellIntensity: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: String,
        @Query("include_weather") includeWeather: Boolean
    ): PoiSeaSportResponseEntity

    @GET("/api/v2/marine/sports")
    suspend fun getFeaturedSports(
        @Query("location") location: String?
    ): List<FeaturedSportEntity>

    /**
     * poiId fills the {poiId} segment and is URL-encoded by Retrofit.
     */
    @GET("/api/v2/weather/marine/location/{poiId}")
    suspend fun getSpotLocation(
        @Path("poiId") poiId: String?
    ): SeaSpotLocationEntityResponse

}
