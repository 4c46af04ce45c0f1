/*
 * Holds the display state of a single POI's weather box, repeating the home box's first fields
 * without location, precipitation, wind, flags or callbacks.
 */
package es.zenritec.core.presentation.model.boxes

import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel

data class WeatherPoiBoxDisplayModel(
    val poiName: String,
    val date: String,
    val icon: IconDisplayModel?,
    val tempDisplayModel: WeatherHomeTempDisplayModel,
    val sensation: String?,
    val weatherDesc: String,
    val background: BackgroundDisplayModel
)
