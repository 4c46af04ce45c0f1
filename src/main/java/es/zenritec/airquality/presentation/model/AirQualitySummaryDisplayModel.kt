/*
 * Holds an index value, its level and the largest value used for its chart.
 */
package es.zenritec.airquality.presentation.model

import es.zenritec.coretemp.presentation.model.AirQualityLevel

data class AirQualitySummaryDisplayModel(
    val value: Int,
    val status: AirQualityLevel,
    val maxChartValue: Int,
)
