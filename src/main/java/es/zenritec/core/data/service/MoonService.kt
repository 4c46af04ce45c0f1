/*
 * Retrofit endpoint that fetches the moon response for a point-of-interest id placed in the path.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.MoonEntityResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface MoonService {

    @GET("/api/v2/moon/location/{poiId}")
    suspend fun getMoon(
        @Path("poiId") poiId: String
    ): MoonEntityResponse

}
