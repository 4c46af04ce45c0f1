/*
 * Retrofit endpoint that fetches a country's coasts as a list of CoastEntity values.
 */
package es.zenritec.coasts.data

import es.zenritec.coasts.data.model.CoastEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface CoastService {

    @GET("/api/v2/coasts/{country}")
    suspend fun getCoasts(@Path("country") country: String): List<CoastEntity>
}
