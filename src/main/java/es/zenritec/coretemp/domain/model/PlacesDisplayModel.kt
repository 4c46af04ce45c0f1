/*
 * Header for a list of places, where both type and title may be absent.
 */
package es.zenritec.coretemp.domain.model

data class PlacesDisplayModel(
    val type: TypePlaceDisplayModel? = null,
    val title: String? = null
)
