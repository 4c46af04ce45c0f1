/*
 * Declares Retrofit suspend GET calls that fetch a daily forecast as DayResponse, looked up by
 * location name, by name plus altitude, or by latitude and longitude. Each returns the raw
 * Response, so callers check isSuccessful and a nullable body themselves.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.DayResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DaysService {

    @GET("/api/v2/weather/forecast/daily/location/{location}/altitude/{altitude}")
    suspend fun getDailyForecastByLocationAndAltitude(
        @Path("location") location: String,
        @Path("altitude") altitude: String
    ): Response<DayResponse>

    @GET("/api/v2/weather/forecast/daily/location/{location}")
    suspend fun getDailyForecastByLocation(
        @Path("location") location: String
    ): Response<DayResponse>

    /**
     * Retrofit turns the Double coordinates into path text with toString.
     */
    @GET("/api/v2/weather/forecast/daily/coordinates/{latitude}/{longitude}")
    suspend fun getDailyForecastByCoordinates(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): Response<DayResponse>
}
