/*
 * Declares Retrofit endpoints for beach data: a paged list and a lighter list of locations, both
 * as suspend calls that return parsed entities. Retrofit leaves a nullable query parameter out of
 * the request when it is null. Offset, limit and include_weather are non-null, so they are always
 * sent.
 */
package es.zenritec.beaches.data

import es.zenritec.beaches.data.model.BeachResponseEntity
import es.zenritec.beaches.data.model.MinimalBeachResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface BeachesService {

    /**
     * Offset drives paging, and the length argument is sent as is_large.
     */
    @GET("/api/v2/beaches")
    suspend fun getBeaches(
        @Query("region_id") regionId: String?,
        @Query("municipality_id") municipalityId: String?,
        @Query("composition") composition: String?,
        @Query("waves") wavesIntensity: String?,
        @Query("is_nudist") isNudist: Boolean?,
        @Query("has_blue_flag") blueFlag: Boolean?,
        @Query("is_large") length: Boolean?,
        @Query("ordering") ordering: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: String
    ): BeachResponseEntity

    /**
     * Takes the same filters and limit but no ordering, coordinates or offset, and adds
     * include_weather.
     */
    @GET("/api/v2/beaches/locations")
    suspend fun getBeachLocations(
        @Query("region_id") regionId: String?,
        @Query("municipality_id") municipalityId: String?,
        @Query("composition") composition: String?,
        @Query("waves") wavesIntensity: String?,
        @Query("is_nudist") isNudist: Boolean?,
        @Query("has_blue_flag") blueFlag: Boolean?,
        @Query("is_large") length: Boolean?,
        @Query("limit") limit: String,
        @Query("include_weather") includeWeather: Boolean
    ): MinimalBeachResponseEntity

}
