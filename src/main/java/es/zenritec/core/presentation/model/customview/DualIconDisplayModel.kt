/*
 * Describes a row with a required left icon plus optional title, subtitle, right icon, tap
 * callbacks, separator flag and point-of-interest style, all of which default to null, false or
 * absent.
 */
package es.zenritec.core.presentation.model.customview

import es.zenritec.core.presentation.model.display.common.PoiStyleDisplayModel

data class DualIconDisplayModel(
    val leftIcon: Int,
    val isForeign: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val rightIcon: Int? = null,
    val leftAction: (() -> Unit)? = null,
    val rightAction: (() -> Unit)? = null,
    val hasSeparatorList: Boolean? = null,
    val isActive: Boolean = false,
    val poiStyle: PoiStyleDisplayModel? = null
)
