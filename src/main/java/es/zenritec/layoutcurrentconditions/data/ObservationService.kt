/*
 * Retrofit call that fetches an observation, sending its layout and location parameters as the lat
 * and long queries.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.layoutcurrentconditions.data.model.ObservationEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface ObservationService {
    @GET("v1/observation")
    suspend fun getObservation(
        @Query("lat") layout: String,
        @Query("long") location: String
    ): ObservationEntity

}
