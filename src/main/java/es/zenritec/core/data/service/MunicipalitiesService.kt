/*
 * Suspending Retrofit endpoint that fetches beach municipalities for one required region id sent
 * as a query parameter.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.MunicipalitiesResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface MunicipalitiesService {

    @GET("/api/v2/beaches/municipalities")
    suspend fun getMunicipalities(
        @Query("region_id") regionId: String
    ): MunicipalitiesResponseEntity
}
