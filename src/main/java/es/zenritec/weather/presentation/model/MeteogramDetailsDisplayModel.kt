/*
 * Holds one meteogram point ready for display, with formatted hour and temperature, icon, wind,
 * precipitation and a new-day flag.
 */
package es.zenritec.weather.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel

data class MeteogramDetailsDisplayModel(
    val date: Pair<*, *>,
    val hour: String,
    val temperature: String,
    val iconInfo: IconDisplayModel?,
    val wind: WindDisplayModel,
    val precipitation: PrecipitationDisplayModel,
    val isNewDay : Boolean
)
