package es.zenritec.core.data.service

import es.zenritec.core.data.model.UVObservationResponse
import es.zenritec.core.data.model.UVResponse
import es.zenritec.core.data.model.UvMaxResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints
 */
interface UVDiadService {

    /**
     * @param latitude String
     * @param longitude String
     * @param type String
     * @return UvMaxResponse
     */
    @GET("api/v1/uv/max")
    suspend fun getUvMax(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("type") type: String
    ): UvMaxResponse

    /**
     * @param latitude String
     * @param longitude String
     * @param forecasts the number of forecasts to be retrieved
     * @return UVResponse
     */
    @GET("api/v1/uv/forecast")
    suspend fun getUvForecast(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("count") forecasts: Int
    ): UVResponse

    /**
     * @param latitude String
     * @param longitude String
     * @param type String
     * @return UVObservationResponse
     */
    @GET("api/v1/uv/observation")
    suspend fun getUvObservation(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("type") type: String
    ): UVObservationResponse
}
