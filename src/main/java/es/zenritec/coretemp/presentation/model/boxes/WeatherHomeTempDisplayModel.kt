/*
 * Holds the formatted current temperature, its units, and icon-labelled max and min values, ready
 * for display.
 */
package es.zenritec.coretemp.presentation.model.boxes

import es.zenritec.coretemp.presentation.model.customview.IconTextDisplayModel

data class WeatherHomeTempDisplayModel(
    val temperature: String,
    val tempUnits: String,
    val maxTempIconText: IconTextDisplayModel,
    val minTempIconText: IconTextDisplayModel
)
