/*
 * Fourth snow-type step, between SPRING and HARD. Each link holds its predecessor, so the whole
 * chain is built from the DUST comparator outward.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Then puts stations with WET snow first.
 */
class SkiStationWetComparator(val previous: SkiStationSpringComparator) :
    Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi): Int {
        val previousCompare = previous.compare(a, b)
        // Returning early keeps earlier snow types in charge.
        if (previousCompare != 0) return previousCompare

        return compareValues(
            b.snowType == SnowType.WET,
            a.snowType == SnowType.WET
        )
    }
}
