/*
 * Retrofit definition of the single GET endpoint that returns the flu entity.
 */
package es.zenritec.flu.data

import es.zenritec.flu.data.repository.model.FluEntity
import retrofit2.http.GET

interface FluService {
    @GET("/api/v2/flu")
    suspend fun fetchFlu(): FluEntity
}
