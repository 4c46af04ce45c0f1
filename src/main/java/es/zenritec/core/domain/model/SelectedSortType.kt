/*
 * Sort choice; latitude and longitude are var, nullable, default null.
 */
package es.zenritec.core.domain.model

data class SelectedSortType(
    val sortType: String,
    var latitude: String? = null,
    var longitude: String? = null
)
