package es.zenritec.core.presentation.model.display.common

import java.time.ZonedDateTime

/**
 * Display model for editorial content.
 */
data class EditorialContentDisplayModel(
    var id: String,
    @JvmField var title: String,
    var description: String,
    @JvmField var category: String,
    var categoryId: String,
    var date: String,
    var zonedDate: ZonedDateTime,
    var image: String,
    var link: String,
    var author: EditorialContentAuthorDisplayModel? = null,
    var sponsor: EditorialContentSponsorDisplayModel? = null
) {
    /** The text and the time that item_content binds: the description and the date. */
    @JvmField val content: String = description
    @JvmField val time: String = date
}
