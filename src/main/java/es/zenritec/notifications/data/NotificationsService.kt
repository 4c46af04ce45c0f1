/*
 * Declares suspend Retrofit endpoints for a user's device. They add or delete a notification of a
 * given type on one bookmark, or delete a notification type with no bookmark id in the path. Every
 * call returns a nullable ApiResponseEntity.
 */
package es.zenritec.notifications.data

import es.zenritec.coretemp.data.model.ApiResponseEntity
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsService {

    /**
     * The add and delete calls use the same path and differ only in HTTP verb. The third endpoint
     * leaves out the poiId segment, so it names no single bookmark.
     */
    @POST("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks/{poiId}/notifications/{notificationType}")
    suspend fun addGeoNotification(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Path("poiId") poiId: String,
        @Path("notificationType") notificationType: String
    ): ApiResponseEntity?

    @DELETE("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks/{poiId}/notifications/{notificationType}")
    suspend fun deleteGeoNotification(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Path("poiId") poiId: String,
        @Path("notificationType") notificationType: String
    ): ApiResponseEntity?

    @DELETE("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks/notifications/{notificationType}")
    suspend fun deleteNotificationType(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Path("notificationType") notificationType: String,
    ): ApiResponseEntity?
}
