package es.zenritec.core.data.service

import es.zenritec.core.data.model.HourDiadResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints
 */
interface HoursDiadService {

    /**
     * Obtiene la información horaria.
     *
     * @param latitude String
     * @param longitude String
     * @param unit String
     * @param offset Int
     * @param type String
     */
    @GET("v1/hourly")
    suspend fun getHoursDiad(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("unit") unit: String,
        @Query("offset") offset: Int,
        @Query("type") type: String
    ): HourDiadResponse
}
