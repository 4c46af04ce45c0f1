/*
 * Lists the legend kinds as a sealed hierarchy, so a when over it can be exhaustive. All but
 * Warning and AirQuality are singletons, and those two carry a version flag or an air quality
 * level list with a European flag.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.coretemp.presentation.model.AirQualityLevel

sealed class LegendType {
    data object Meteogram : LegendType()
    data object Pollen : LegendType()
    data object Wave : LegendType()
    data object Sea : LegendType()
    data object Wind : LegendType()
    data object Flu : LegendType()
    data object Unknown : LegendType()
    data class Warning(val isOldVersion: Boolean) : LegendType()
    data class AirQuality(val airQualityList: List<AirQualityLevel>, val isEuropean: Boolean) :
        LegendType()

    data object RainGraph : LegendType()
}
