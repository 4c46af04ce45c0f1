package es.zenritec.editorialcontent.data

import javax.inject.Inject

/**
 * Wraps EditorialContentService; each member forwards to one call of the service.
 */
class EditorialContentApi @Inject constructor(
    private val editorialContentService: EditorialContentService
) {
    suspend fun getCategories() = editorialContentService.getEditorialContentCategories()

    suspend fun getLastContent() = editorialContentService.getLatestEditorialContents()

    suspend fun getContent(limit: Int, date: String, category: String?) =
        editorialContentService.getEditorialContents(limit, date, category)
}
