/*
 * Fetches beach municipalities for a single region, which is passed as the region_id query
 * parameter.
 */
package es.zenritec.coretemp.data.service

import es.zenritec.coretemp.data.model.MunicipalitiesResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface MunicipalitiesService {

    @GET("/api/v2/beaches/municipalities")
    suspend fun getMunicipalities(
        @Query("region_id") regionId: String
    ): MunicipalitiesResponseEntity
}
