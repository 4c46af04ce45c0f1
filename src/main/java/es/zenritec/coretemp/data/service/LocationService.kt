/*
 * Declares Retrofit suspend endpoints that read and save a device's locations, both on the same
 * user and device path.
 */
package es.zenritec.coretemp.data.service

import es.zenritec.coretemp.data.model.LocationHistoryResponseEntity
import es.zenritec.coretemp.data.model.SaveLocationEntity
import es.zenritec.coretemp.data.model.SavedLocationResponseEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationService {

    /**
     * Returns the parsed body directly, so a non-2xx reply surfaces as a thrown HttpException.
     */
    @GET("/api/v2/app/users/{user_id}/devices/{device_id}/locations")
    suspend fun getLocations(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String
    ): LocationHistoryResponseEntity

    /**
     * Wrapped in Response, so the caller must check the status itself; a non-2xx reply does not
     * throw, and its body is null.
     */
    @POST("/api/v2/app/users/{user_id}/devices/{device_id}/locations")
    suspend fun saveLocation(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Body locationEntity: SaveLocationEntity
    ): Response<SavedLocationResponseEntity>

}
