/*
 * Declares Retrofit endpoints for daily and hourly air-quality data by coordinates, with latitude
 * and longitude sent as string path segments. The suspend functions return the raw Response, so
 * callers must check the status and body themselves.
 */
package es.zenritec.airquality.data

import es.zenritec.airquality.data.model.AirQualityDailyEntity
import es.zenritec.airquality.data.model.AirQualityDailyResponseEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AirQualityService {
    /**
     * When withAdvices is null, Retrofit leaves the with_advices parameter out of the URL.
     */
    @GET("/api/v2/pollution/daily/coordinates/{latitude}/{longitude}")
    suspend fun getDailyAirQuality(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String,
        @Query("with_advices") withAdvices: Boolean?
    ): Response<AirQualityDailyResponseEntity>

    /**
     * limit defaults to null and is then omitted from the URL; the hourly list reuses
     * AirQualityDailyEntity as its element type.
     */
    @GET("/api/v2/pollution/hourly/coordinates/{latitude}/{longitude}")
    suspend fun getHourlyAirQuality(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String,
        @Query("with_advices") withAdvices: Boolean?,
        @Query("limit") limit: Int? = null
    ): Response<List<AirQualityDailyEntity>>
}
