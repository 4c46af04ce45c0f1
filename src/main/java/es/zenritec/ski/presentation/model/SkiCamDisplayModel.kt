/*
 * Plain value holder for one camera entry; dayName may be null.
 */
package es.zenritec.ski.presentation.model

data class SkiCamDisplayModel constructor(
    val name: String,
    val region: String,
    val image: String,
    val date: String,
    val dayName: Int?
)
