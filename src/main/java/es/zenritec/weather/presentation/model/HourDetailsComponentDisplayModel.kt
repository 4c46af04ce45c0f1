/*
 * Hourly counterpart of the day details model, pairing HeightDisplayModel heights with a mutable
 * list of hour display models.
 */
package es.zenritec.weather.presentation.model

import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel

data class HourDetailsComponentDisplayModel(
    val heights: List<HeightDisplayModel>,
    val hourDisplayModel: ArrayList<HourDisplayModel>
)
