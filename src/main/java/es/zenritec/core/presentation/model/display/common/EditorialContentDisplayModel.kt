package es.zenritec.core.presentation.model.display.common

import java.time.ZonedDateTime

/**
 * Display model for editorial content.
 */
data class EditorialContentDisplayModel(
    var id: String,
    var title: String,
    var description: String,
    var category: String,
    var categoryId: String,
    var date: String,
    var zonedDate: ZonedDateTime,
    var image: String,
    var link: String,
    var author: EditorialContentAuthorDisplayModel? = null,
    var sponsor: EditorialContentSponsorDisplayModel? = null
)
