/*
 * Immutable row data with a left drawable resource, an optional right icon and optional click
 * handlers for each side.
 */
package es.zenritec.core.presentation.model

import androidx.annotation.DrawableRes

/**
 * Every field except poiStyle must be passed explicitly, even when it is null.
 */
data class DualIconDisplayModel(
    @DrawableRes
    val leftIcon: Int,
    val isForeign: Boolean,
    val title: String?,
    val subtitle: String?,
    val rightIcon: IconTypeDisplayModel?,
    val leftAction: (() -> Unit)?,
    val rightAction: (() -> Unit)?,
    val hasSeparatorList: List<String>?,
    val isActive: Boolean,
    val poiStyle: PoiStyleDisplayModel? = null
)
