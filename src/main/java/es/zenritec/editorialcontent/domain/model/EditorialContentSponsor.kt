/*
 * Sponsor branding for an item: text, logo, color and an integer alpha.
 */
package es.zenritec.editorialcontent.domain.model

data class EditorialContentSponsor(
    val text: String,
    val logo: String,
    val color: String,
    val alpha: Int,
)
