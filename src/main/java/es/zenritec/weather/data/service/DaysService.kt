package es.zenritec.weather.data.service

import es.zenritec.weather.data.model.DayResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Servicio para la predicción diaria
 */
interface DaysService {

    /**
     * @param location localización
     * @return Objeto con la predicción diaria seleccionada
     */
    @GET("/api/v2/weather/forecast/daily/location/{location}")
    suspend fun getDailyForecastByLocation(@Path("location") location: String): Response<DayResponse>

    /**
     * @param location localización
     * @param altitude altitud
     * @return Objeto con la predicción diaria seleccionada
     */
    @GET("/api/v2/weather/forecast/daily/location/{location}/altitude/{altitude}")
    suspend fun getDailyForecastByLocationAltitude(
        @Path("location") location: String,
        @Path("altitude") altitude: String
    ): Response<DayResponse>

    /**
     * @param latitude latitud
     * @param longitude longitud
     * @return Objeto con la predicción diaria seleccionada
     */
    @GET("/api/v2/weather/forecast/daily/coordinates/{latitude}/{longitude}")
    suspend fun getDailyForecastByCoordinates(
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String
    ): Response<DayResponse>
}
