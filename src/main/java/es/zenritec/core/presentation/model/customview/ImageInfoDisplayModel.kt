package es.zenritec.core.presentation.model.customview

/**
 * Subtitle and description default to empty strings rather than null.
 */
data class ImageInfoDisplayModel(
    val image: Int,
    val sideMargin: Int,
    val title: String,
    val subtitle: String = "",
    val description: String = ""
)
