/*
 * Requests regions as a list of groups. Retrofit leaves a null type or sport out of the query
 * string.
 */
package es.zenritec.coretemp.data.service

import es.zenritec.core.data.model.RegionEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionsService {

    @GET("/api/v2/regions")
    suspend fun getRegions(
        @Query("type") type: String?,
        @Query("sport") preselectedSport: String?
    ): List<List<RegionEntity>>
}
