/*
 * Row data with a left drawable, a required title and two right icon slots, each with its own
 * optional action, plus drag and tint flags that default to off.
 */
package es.zenritec.core.presentation.model

import androidx.annotation.DrawableRes

/**
 * rightTwoIcon is typed as TripleIconTypeDisplayModel.Icon while rightOneIcon takes
 * TripleIconTypeDisplayModel, and hasSeparatorList holds Booleans.
 */
data class TripleIconDisplayModel(
    @DrawableRes
    val leftIcon: Int,
    val isForeign: Boolean,
    val title: String,
    val subtitle: String?,
    val rightOneIcon: TripleIconTypeDisplayModel?,
    val rightTwoIcon: TripleIconTypeDisplayModel.Icon?,
    val leftAction: (() -> Unit)?,
    val rightOneAction: (() -> Unit)?,
    val rightTwoAction: (() -> Unit)?,
    val hasSeparatorList: List<Boolean>?,
    val isActive: Boolean,
    val poiStyle: PoiStyleDisplayModel = PoiStyleDisplayModel.DefaultStyle,
    val isEnabledDrag: Boolean = false,
    val isViewClickAction: Boolean = true,
    val tintRightOneIcon: Boolean = false,
    val tintRightTwoIcon: Boolean = false,
)
