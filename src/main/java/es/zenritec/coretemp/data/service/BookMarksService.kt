/*
 * Declares the Retrofit suspend endpoints for one device's bookmarks. Each call is addressed by
 * the user_id and device_id path segments and returns the parsed ApiResponseEntity.
 */
package es.zenritec.coretemp.data.service

import es.zenritec.coretemp.data.model.ApiResponseEntity
import es.zenritec.coretemp.data.model.BookmarksEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BookMarksService {

    /**
     * Sends the full bookmark list as the request body, unlike addBookmark, which posts to the
     * same path with a single entity.
     */
    @PUT("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks")
    suspend fun updateBookmarks(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Body bookmarks: List<BookmarksEntity>
    ): ApiResponseEntity

    /**
     * Only the HTTP method and the single-entity body set this apart from updateBookmarks.
     */
    @POST("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks")
    suspend fun addBookmark(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Body bookmark: BookmarksEntity
    ): ApiResponseEntity

    /**
     * The POI id is an extra path segment, and no body is sent.
     */
    @DELETE("/api/v2/app/users/{user_id}/devices/{device_id}/bookmarks/{poiId}")
    suspend fun deleteBookmark(
        @Path("user_id") userId: String,
        @Path("device_id") deviceId: String,
        @Path("poiId") poiId: String,
    ): ApiResponseEntity
}
