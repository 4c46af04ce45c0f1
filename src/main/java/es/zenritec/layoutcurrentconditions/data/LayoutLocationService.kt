/*
 * Retrofit interface that fetches a layout page's location data, either by location identifier or
 * by latitude and longitude, each with a version query.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.layoutcurrentconditions.data.model.LocationDataEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LayoutLocationService {
    @GET("/api/v2/app/layout/page/{layout}/location/{location}")
    suspend fun getLocation(
        @Path("layout") layout: String,
        @Path("location") location: String,
        @Query("version") version: Int
    ): Response<LocationDataEntity>

    /**
     * Coordinates are path segments, so the caller passes them as already formatted strings.
     */
    @GET("/api/v2/app/layout/page/{layout}/coordinates/{latitude}/{longitude}")
    suspend fun getLocationByCoordinates(
        @Path("layout") layout: String,
        @Path("latitude") latitude: String,
        @Path("longitude") longitude: String,
        @Query("version") version: Int
    ): Response<LocationDataEntity>

}
