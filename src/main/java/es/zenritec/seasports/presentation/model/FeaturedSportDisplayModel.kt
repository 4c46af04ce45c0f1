/*
 * Display fields for a featured sport. Only the icon may be absent.
 */
package es.zenritec.seasports.presentation.model

data class FeaturedSportDisplayModel(
    val id: String,
    val name: String,
    val icon: String?,
)
