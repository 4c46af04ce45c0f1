package es.zenritec.core.data.service

import es.zenritec.core.data.model.RegionEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * This interface include methods that should be implemented for interacting with the regions service throughout the API endpoints.
 */

interface RegionsService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so either filter is optional.
     */
    @GET("/api/v2/regions")
    suspend fun getRegions(
        @Query("type") type: String?,
        @Query("sport") preselectedSport: String?
    ): List<List<RegionEntity>>
}
