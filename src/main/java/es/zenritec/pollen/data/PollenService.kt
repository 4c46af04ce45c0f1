/*
 * Declares the Retrofit endpoints for pollen data: one by region and two by coordinates, each a
 * suspend call that returns the parsed response model. Coordinates go into path segments as
 * strings, so the caller decides how they are formatted.
 */
package es.zenritec.pollen.data

import es.zenritec.pollen.data.model.PollenDailyEntity
import es.zenritec.pollen.data.model.PollenDataEntity
import es.zenritec.pollen.data.model.PollenHourlyEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface PollenService {

    @GET("/api/v2/pollen/region/{regionId}")
    suspend fun getRegionPollen(
        @Path("regionId") regionId: String
    ): PollenDataEntity

    @GET("/api/v2/pollen/daily/coordinates/{latitude}/{longitude}")
    suspend fun getDailyPollen(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String
    ): PollenDailyEntity


    /**
     * Returns a list of hourly readings; PollenHourlyEntityMapper turns each reading into a single
     * map level.
     */
    @GET("/api/v2/pollen/hourly/coordinates/{latitude}/{longitude}")
    suspend fun getHourlyPollen(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String
    ): List<PollenHourlyEntity>

}
