/*
 * Suspending Retrofit endpoints that add and remove bookmarks under a user's device, each
 * returning ApiResponseEntity.
 */
package es.zenritec.search.data.service

import es.zenritec.coretemp.data.model.ApiResponseEntity
import es.zenritec.search.data.model.BookmarksEntity

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface BookMarksService {

    /**
     * The bookmark goes as the JSON body; only the user and device IDs fill the path.
     */
    @POST("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks")
    suspend fun addBookmark(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Body bookmark: BookmarksEntity
    ): ApiResponseEntity

    /**
     * Removal names the bookmark by poiId in the path and sends no body.
     */
    @DELETE("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks/{poiId}")
    suspend fun deleteBookmark(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Path("poiId") poiId: String
    ): ApiResponseEntity
}
