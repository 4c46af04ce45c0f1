/*
 * Holds optional moon text and phase icon, percent text, an optional fullMoonDays count and a
 * validity flag.
 */
package es.zenritec.personalization.presentation.model

import es.zenritec.coretemp.presentation.model.customview.MoonStatus

data class MoonDisplayModel(
    val text: String?,
    val icon: MoonStatus?,
    val percent: String,
    val fullMoonDays: Int?,
    val isValid: Boolean,
)
