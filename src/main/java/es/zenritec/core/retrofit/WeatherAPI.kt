/*
 * Declares the weather service endpoints as Retrofit suspend methods, and WeatherApiProvider
 * lazily builds one shared implementation of them. Callers get it from getApi and call the methods
 * from a coroutine. Each method returns a Response, so non-2xx replies come back as unsuccessful
 * responses that the caller must check rather than as exceptions.
 */
package es.zenritec.core.retrofit

import android.content.Context

import es.zenritec.home.model.VideoItemResponse
import es.zenritec.home.model.WeatherDataResponse
import es.zenritec.warnings.model.WarningsData

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface WeatherAPI {

    /**
     * Retrofit omits a header whose argument is null; the field map is form-encoded into the POST
     * body.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_warnings")
    suspend fun getWarnings(
        @Header("User-Agent") httpAgent: String?,
        @Header("X-Mobile-App-Post-Params") params: String?,
        @FieldMap parameters: MutableMap<String, String>
    ): retrofit2.Response<WarningsData>

    /**
     * Coordinates are inserted as path segments, lat then lon; the language segment here is fixed,
     * unlike in the two lookups below.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_weather_by_location/{lat}/{lon}/10/es")
    suspend fun getWeatherByCoords(
        @Header("User-Agent") httpAgent: String?,
        @Header("X-Mobile-App-Post-Params") params: String?,
        @FieldMap parameters: MutableMap<String, String>,
        @Path("lat") latitude: String,
        @Path("lon") longitude: String
    ): retrofit2.Response<WeatherDataResponse>

    @FormUrlEncoded
    @POST("/api/weatherapi/get_weather/{localityId}/1/{currentLocale}/10")
    suspend fun getWeatherById(
        @Header("User-Agent") httpAgent: String?,
        @Header("X-Mobile-App-Post-Params") params: String?,
        @FieldMap parameters: MutableMap<String, String>,
        @Path("localityId") locationId: String,
        @Path("currentLocale") locale: String
    ): retrofit2.Response<WeatherDataResponse>

    @FormUrlEncoded
    @POST("/api/weatherapi/get_weather_by_urlized/{urlized}/1/{currentLocale}/10")
    suspend fun getWeatherByUrlized(
        @Header("User-Agent") httpAgent: String?,
        @Header("X-Mobile-App-Post-Params") params: String?,
        @FieldMap parameters: MutableMap<String, String>,
        @Path("urlized") locationUrlized: String,
        @Path("currentLocale") locale: String
    ): retrofit2.Response<WeatherDataResponse>

    /**
     * Takes no headers or form fields.
     */
    @GET("/api/weatherapi/get_video_city_for_apps")
    suspend fun getVideoCta(): retrofit2.Response<VideoItemResponse>

    object WeatherApiProvider {

        // Built on the first getApi call and reused for every later one; nothing resets it.
        private var weatherAPI: WeatherAPI? = null

        fun getApi(context: Context): WeatherAPI {
            if (weatherAPI == null) {
                // Pre-production host only for the "citesting" build type
                val environmentHost = if ("release" == "citesting") {
                    "https://pre.weather-api.example"
                } else {
                    "https://apps.weather-api.example"
                }

                // Connecting and reading each fail after 3000 ms, and only HTTP/1.1 is offered.
                val weatherClient: OkHttpClient = OkHttpClient.Builder()
                    .connectTimeout(3000L, TimeUnit.MILLISECONDS)
                    .readTimeout(3000L, TimeUnit.MILLISECONDS)
                    .protocols(listOf(Protocol.HTTP_1_1))
                    .build()

                // Gson decodes response bodies into the model classes; each endpoint path starts
                // with a slash, so it resolves from the host root.
                weatherAPI = Retrofit.Builder()
                    .client(weatherClient)
                    .baseUrl(environmentHost)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(WeatherAPI::class.java)
            }
            return weatherAPI as WeatherAPI
        }
    }
}
