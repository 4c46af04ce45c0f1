/*
 * Retrofit endpoint for historical temperature by latitude and longitude. The type query falls
 * back to "eltiempo" when a caller omits it.
 */
package es.zenritec.personalization.data.service

import es.zenritec.core.data.model.HistoryDiadResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface HistoricalDiadService {

    @GET("api/v1/historical/temperature")
    suspend fun fetchTemperatureHistory(@Query("lat") latitude: String, @Query("long") longitude: String, @Query("type") type: String = "eltiempo"): HistoryDiadResponse
}
