/*
 * Author details for an item; every field is a mutable, nullable var.
 */
package es.zenritec.editorialcontent.domain.model

data class EditorialContentAuthor(
    var id: String?,
    var name: String?,
    var image: String?,
    var user: String?
)
