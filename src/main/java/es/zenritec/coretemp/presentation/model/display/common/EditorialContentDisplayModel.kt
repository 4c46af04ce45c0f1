/*
 * Holds one editorial item for display, with an optional author and sponsor. Every field is a
 * mutable var and also feeds equals and hashCode, so mutate an instance only while it is not a key
 * in a hashed collection.
 */
package es.zenritec.coretemp.presentation.model.display.common

import java.time.ZonedDateTime

data class EditorialContentDisplayModel(
    var contentId: String,
    var title: String,
    var description: String,
    var category: EditorialContentCategoryDisplayModel,
    var date: String,
    var zonedDate: ZonedDateTime,
    var image: String,
    var link: String,
    var author: EditorialContentAuthorDisplayModel?,
    var sponsor: EditorialContentSponsorDisplayModel?
) {
    override fun toString(): String {
        return "EditorialContentDisplayModel(id=$contentId, title=$title, description=$description, category=$category, date=$date, zonedDate=$zonedDate, image=$image, link=$link, author=$author, sponsor=$sponsor)"
    }
}
