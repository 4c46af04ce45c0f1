package es.zenritec.weather.data.service

import es.zenritec.weather.data.model.HourResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Servicio para la predicción hora a hora
 */
interface HoursService {
    /**
     * @param location localización
     * @return Objeto con la predicción hora a hora seleccionada
     */
    @GET("/api/v2/weather/forecast/hourly/location/{location}")
    suspend fun getHourlyForecastByLocation(@Path("location") location: String): Response<HourResponse>

    /**
     * @param location localización
     * @param altitude altitud
     * @return Objeto con la predicción hora a hora seleccionada
     */
    @GET("/api/v2/weather/forecast/hourly/location/{location}/altitude/{altitude}")
    suspend fun getHourlyForecastByLocationAltitude(
        @Path("location") location: String,
        @Path("altitude") altitude: String
    ): Response<HourResponse>
}
