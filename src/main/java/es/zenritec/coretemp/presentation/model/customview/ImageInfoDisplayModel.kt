/*
 * Describes an image-led info block, where text fields default to empty strings and buttonAction
 * defaults to null, meaning no handler.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes

data class ImageInfoDisplayModel(
    @DrawableRes val image: Int,
    val sideMargin: Int,
    val title: String,
    val subtitle: String = "",
    val description: String = "",
    val button: String = "",
    val buttonAction: (() -> Unit)? = null
)
