/*
 * Category of an item; id and name are required, while color may be null.
 */
package es.zenritec.editorialcontent.domain.model

data class EditorialContentCategory(
    val id: String,
    val name: String,
    val color: String?,
)
