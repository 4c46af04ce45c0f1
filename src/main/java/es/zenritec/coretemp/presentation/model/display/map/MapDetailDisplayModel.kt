/*
 * Pairs a Long time with an image URL, without Gson key annotations.
 */
package es.zenritec.coretemp.presentation.model.display.map

data class MapDetailDisplayModel(
    val time: Long,
    val imageUrl: String
)
