package es.zenritec.editorialcontent.data

/**
 * Wraps EditorialContentService and declares no members of its own.
 */
class EditorialContentApi(
    private val editorialContentService: EditorialContentService
)
