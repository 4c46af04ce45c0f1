/*
 * Holds display data pairing a left icon with up to two optional right icons, each with an
 * optional callback, plus text, separator flags and style.
 */
package es.zenritec.core.presentation.model.customview

import es.zenritec.core.presentation.model.display.common.PoiStyleDisplayModel

data class TripleIconDisplayModel(
    @JvmField val leftIcon: Int,
    val isForeign: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    val rightOneIcon: Int?,
    @JvmField val rightTwoIcon: Int?,
    val leftAction: (() -> Unit)?,
    val rightOneAction: (() -> Unit)?,
    val rightTwoAction: (() -> Unit)?,
    val hasSeparatorList: List<Boolean>,
    val isActive: Boolean,
    val poiStyle: PoiStyleDisplayModel = PoiStyleDisplayModel.DefaultStyle,
    val isEnabledDrag: Boolean = false,
    val isViewClickAction: Boolean = true,
    val tintRightOneIcon: Boolean = false,
    val tintRightTwoIcon: Boolean = false
)
