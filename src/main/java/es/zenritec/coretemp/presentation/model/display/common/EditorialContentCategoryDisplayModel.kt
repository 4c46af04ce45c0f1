/*
 * Bundles a category's id and name with its color variant; every field is mutable.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class EditorialContentCategoryDisplayModel(
    var id: String,
    var name: String,
    var color: EditorialContentCategoryColor,
)
