package es.zenritec.weather.presentation.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Weather detail data together with the initially selected tab and item positions.
 */
@StabilityInferred(parameters = 0)
data class WeatherDataDisplayModel(
    val weatherDetailData: WeatherDetailData? = null,
    val initTabPos: Int? = null,
    val initItemPos: Pair<Int, Int?>? = null
)
