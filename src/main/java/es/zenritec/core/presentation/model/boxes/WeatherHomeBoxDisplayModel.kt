/*
 * Holds everything the home weather box shows as one immutable value: preformatted text, nested
 * display models for temperature, precipitation, wind and background, state flags, and nullable
 * click callbacks.
 */
package es.zenritec.core.presentation.model.boxes

import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.core.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.core.presentation.model.customview.WindDisplayModel
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel

/**
 * As a data class it compares by every field, and lambdas compare by identity, so recreating a
 * callback makes otherwise identical models unequal.
 */
data class WeatherHomeBoxDisplayModel(
    val poiName: String,
    val date: String,
    val icon: IconDisplayModel?,
    val tempDisplayModel: WeatherHomeTempDisplayModel,
    val sensation: String?,
    val weatherDesc: String,
    val isLocationEnabled: Boolean,
    val background: BackgroundDisplayModel,
    val precipitation: PrecipitationDisplayModel,
    val wind: WindDisplayModel,
    val hasTopCtas: Boolean,
    val hasUnreadNotifications: Boolean,
    val dotPosition: Int,
    val dotsSize: Int,
    val onSearchRequested: (() -> Unit)?,
    val onSettingsClick: (() -> Unit)?,
    val onShareClick: (() -> Unit)?
)
