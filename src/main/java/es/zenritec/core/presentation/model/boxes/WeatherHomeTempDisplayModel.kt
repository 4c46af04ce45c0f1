/*
 * Shared by the home and POI weather boxes: formatted temperature, its units, and max/min
 * icon-text entries.
 */
package es.zenritec.core.presentation.model.boxes

import es.zenritec.core.presentation.model.customview.IconTextDisplayModel

data class WeatherHomeTempDisplayModel(
    val temperature: String,
    val tempUnits: String,
    val maxTempIconText: IconTextDisplayModel,
    val minTempIconText: IconTextDisplayModel
)
