package es.zenritec.editorialcontent.data

/**
 * Wraps EditorialContentService; each member forwards to one call of the service.
 */
class EditorialContentApi(
    private val editorialContentService: EditorialContentService
) {
    suspend fun getCategories() = editorialContentService.getEditorialContentCategories()

    suspend fun getLastContent() = editorialContentService.getLatestEditorialContents()

    suspend fun getContent(limit: Int, date: String, category: String?) =
        editorialContentService.getEditorialContents(limit, date, category)
}
