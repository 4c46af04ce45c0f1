/*
 * Holds an author's id and name, with nullable image and user; every field is mutable.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class EditorialContentAuthorDisplayModel(
    var id: String,
    var name: String,
    var image: String?,
    var user: String?,
)
