/*
 * Retrofit GET declaration that fetches today's video forecast for the poiId placed into the path.
 */
package es.zenritec.video.data

import es.zenritec.video.data.model.VideoForecastEntityResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoForecastService {
    @GET("/api/v2/contents/video/today/location/{poiId}")
    suspend fun getTodayVideoForecast(@Path("poiId") poiId: String): VideoForecastEntityResponse
}
