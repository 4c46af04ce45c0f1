/*
 * Declares the tide HTTP call: the place id goes into the path, and the start date and day count
 * go into the query string.
 */
package es.zenritec.tide.data

import es.zenritec.tide.data.model.TideEntityResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TideService {
    @GET("/api/v2/tides/location/{poiId}")
    suspend fun getTidesByLocation(
        @Path("poiId") poiId: String,
        @Query("date") date: String,
        @Query("days") numberOfDays: Int
    ): TideEntityResponse
}
