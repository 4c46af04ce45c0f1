/*
 * Gathers the text, icons, styling, notification and call-to-action state that the home weather
 * box needs for one place into one immutable value, along with optional click callbacks.
 */
package es.zenritec.coretemp.presentation.model.boxes

import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel

/**
 * The callbacks are nullable and, being constructor properties of a data class, take part in
 * equals and copy; infoButtons and dotsInfo are untyped lists.
 */
data class WeatherHomeBoxDisplayModel(
    val poiCode : String,
    val poiName : String,
    val poiRegion: String,
    val date : String,
    val icon : IconDisplayModel?,
    val tempDisplayModel: WeatherHomeTempDisplayModel,
    val sensation : String?,
    val weatherDesc : String,
    val isLocationEnabled : Boolean,
    val background: BackgroundDisplayModel,
    val precipitation: PrecipitationDisplayModel,
    val wind: WindDisplayModel,
    val infoButtons: List<*>,
    val hasUnreadNotifications: Boolean,
    val warningInfo: CtaHomeData?,
    val pssInfo: CtaHomeData?,
    val dotsInfo: List<*>,
    val onSearchRequested: (() -> Unit)?,
    val onSettingsClick: (() -> Unit)?,
    val onShareClick: (() -> Unit)?,
    val showError: Boolean
)
