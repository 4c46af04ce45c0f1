/*
 * Declares a Retrofit call that fetches short-term weather segments for coordinates passed as
 * strings, returning the raw Response so callers can check the HTTP status.
 */
package es.zenritec.weather.data.service

import es.zenritec.weather.data.model.WeatherSegmentsDiadEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherSegmentsDiadService {
    @GET("v1/shortterm")
    suspend fun getShortTermSegments(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("unit") unit: String,
        @Query("type") type : String
    ): Response<WeatherSegmentsDiadEntity>
}
