/*
 * Display data for one place card, where type defaults to Stations and the ski figures, images and
 * links may be null.
 */
package es.zenritec.coretemp.domain.model

/**
 * mainAttributes is a list of Any, so readers must check element types before use, while regionId
 * has no default and must always be given.
 */
data class PlaceDisplayModel(
    val id: String,
    val type: TypePlaceDisplayModel = TypePlaceDisplayModel.Stations,
    val name: String,
    val description: String? = null,
    val distance: Double? = null,
    val status: SkiStationStatus?,
    val snow: String?,
    val lifts: String?,
    val pistes: String?,
    val attributionLink: String? = null,
    val images: List<String>?,
    val mainAttributes: List<Any>,
    val city: String? = null,
    val region: String?,
    val url: String?,
    val regionId: String,
)
