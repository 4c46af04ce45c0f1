/*
 * Holds an image, a side margin and three texts; subtitle and description default to empty.
 */
package es.zenritec.core.presentation.model.customview

data class ImageInfoDisplayModel(
    val image: Int,
    val sideMargin: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String = "",
    @JvmField val description: String = ""
)
