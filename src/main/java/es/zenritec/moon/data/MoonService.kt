/*
 * Retrofit GET that inserts the poi id into the path and deserializes the body.
 */
package es.zenritec.moon.data

import es.zenritec.moon.data.model.MoonEntityResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface MoonService {
    @GET("/api/v2/moon/location/{poiId}")
    suspend fun getMoonByPoiId(@Path("poiId") poiId: String): MoonEntityResponse
}
