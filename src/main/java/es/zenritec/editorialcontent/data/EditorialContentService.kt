/*
 * Retrofit interface for the editorial content endpoints: the latest contents, a paged list, and
 * the category list. The paged list is filtered by limit, highest date and an optional category;
 * Retrofit leaves out a null category query parameter.
 */
package es.zenritec.editorialcontent.data

import es.zenritec.editorialcontent.data.model.EditorialContentCategoryEntity
import es.zenritec.editorialcontent.data.model.EditorialContentEntity
import es.zenritec.editorialcontent.data.model.EditorialContentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only the latest-contents call returns a Retrofit Response, so callers can check the HTTP status.
 * The other two return the parsed body directly, and Retrofit's suspend support throws on a
 * non-success status.
 */
interface EditorialContentService {

    /**
     * @return a [List] of [EditorialContentEntity]
     */
    @GET("/api/v2/contents/latest")
    suspend fun getLatestEditorialContents(): Response<List<EditorialContentEntity>>

    /**
     * @return an [EditorialContentResponse]
     */
    @GET("/api/v2/contents")
    suspend fun getEditorialContents(
        @Query("limit") limit: Int,
        @Query("highest_date") date: String,
        @Query("category") category: String?
    ): EditorialContentResponse

    /**
     * @return a [List] of [EditorialContentCategoryEntity]
     */
    @GET("/api/v2/contents/categories")
    suspend fun getEditorialContentCategories(): List<EditorialContentCategoryEntity>
}
