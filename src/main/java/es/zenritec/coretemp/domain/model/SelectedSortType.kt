/*
 * The chosen sort, where latitude and longitude are var and so can be set after construction.
 */
package es.zenritec.coretemp.domain.model

data class SelectedSortType(
    val sortType: String,
    var latitude: String?,
    var longitude: String?,
)
