/*
 * Holds the data shown in a single point-of-interest box, including its region, weather readings,
 * background, type details and favourite state.
 */
package es.zenritec.coretemp.presentation.model.boxes

import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

/**
 * Unlike the list model, every field here must be passed and only icon may be null. infoButtons is
 * typed List<*>, so its element type is not checked.
 */
data class WeatherPoiBoxDisplayModel(
    val poiCode: String,
    val poiName: String,
    val poiRegionId: String,
    val poiRegionName: String,
    val icon: IconDisplayModel?,
    val tempDisplayModel: TemperatureDisplayModel,
    val windDisplayModel: WindDisplayModel,
    val background: BackgroundDisplayModel,
    val weatherPoiTypeDisplayModel: WeatherPoiTypeDisplayModel,
    val infoButtons: List<*>,
    val isFavorite: Boolean
)
