/*
 * Holds one editorial item with its category, publication date, image and link; author and sponsor
 * are nullable, so either may be absent.
 */
package es.zenritec.editorialcontent.domain.model

import java.time.ZonedDateTime

data class EditorialContent(
    val id: String,
    val title: String,
    val description: String,
    val category: EditorialContentCategory,
    val date: ZonedDateTime,
    val image: String,
    val link: String,
    val author: EditorialContentAuthor?,
    val sponsor: EditorialContentSponsor?,
)
