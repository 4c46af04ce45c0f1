/*
 * Declares Retrofit suspend GET calls for an hourly forecast as HourResponse, looked up by
 * location name, by name plus altitude, or by coordinates. Callers receive the raw Response and
 * must handle error codes and a nullable body.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.HourResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HoursService {

    /**
     * Altitude is sent as a String and placed into the path as given.
     */
    @GET("/api/v2/weather/forecast/hourly/location/{location}/altitude/{altitude}")
    suspend fun getHourlyForecastByLocationAndAltitude(
        @Path("location") location: String,
        @Path("altitude") altitude: String
    ): Response<HourResponse>

    @GET("/api/v2/weather/forecast/hourly/coordinates/{latitude}/{longitude}")
    suspend fun getHourlyForecastByCoordinates(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): Response<HourResponse>

    @GET("/api/v2/weather/forecast/hourly/location/{location}")
    suspend fun getHourlyForecastByLocation(
        @Path("location") location: String
    ): Response<HourResponse>
}
