/*
 * Declares Retrofit endpoints for the location records of one device belonging to one user, with
 * history read and a save sharing the same path. Both are suspend calls.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.LocationHistoryResponseEntity
import es.zenritec.core.data.model.SaveLocationEntity
import es.zenritec.core.data.model.SavedLocationResponseEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This interface include methods that should be implemented for interacting with the location service throughout the API endpoints.
 */

interface LocationService {

    /**
     * This call returns the parsed body directly, so a failed HTTP status surfaces as an
     * exception.
     */
    @GET("/api/v2/app/users/{user_id}/devices/{device_id}/locations")
    suspend fun getLocationHistory(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String
    ): LocationHistoryResponseEntity

    /**
     * This call returns the whole Response, which lets callers check the status code before
     * reading the saved entity.
     */
    @POST("/api/v2/app/users/{user_id}/devices/{device_id}/locations")
    suspend fun saveLocation(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Body locationEntity: SaveLocationEntity
    ): Response<SavedLocationResponseEntity>
}
