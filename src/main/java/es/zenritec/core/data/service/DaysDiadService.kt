package es.zenritec.core.data.service

import es.zenritec.core.data.model.DayDiadResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints
 */
interface DaysDiadService {

    /**
     * Obtiene la información diaria.
     *
     * @param latitude String
     * @param longitude String
     * @param unit String
     * @param type String
     */
    @GET("v1/longterm/eltiempo")
    suspend fun getDaysDiad(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("unit") unit: String,
        @Query("type") type: String
    ): DayDiadResponse
}
