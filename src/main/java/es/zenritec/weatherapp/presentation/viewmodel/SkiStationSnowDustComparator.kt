/*
 * Head of the chain. It has no previous comparator and returns zero when both or neither station
 * is DUST, letting later links decide.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Puts stations with DUST snow first.
 */
class SkiStationSnowDustComparator() : Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi) =
        compareValues(b.snowType == SnowType.DUST, a.snowType == SnowType.DUST)
}
