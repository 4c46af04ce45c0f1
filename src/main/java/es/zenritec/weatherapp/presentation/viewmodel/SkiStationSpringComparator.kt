/*
 * Third snow-type step, after DUST and DUST_HARD, and it is wrapped by the wet comparator.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Then puts stations with SPRING snow first.
 */
class SkiStationSpringComparator(val previous: SkiStationDustHardComparator) :
    Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi): Int {
        val previousCompare = previous.compare(a, b)
        if (previousCompare != 0) return previousCompare

        // Equal booleans give zero, as with two SPRING stations or two non-SPRING ones, which
        // passes the tie to the next link.
        return compareValues(
            b.snowType == SnowType.SPRING,
            a.snowType == SnowType.SPRING
        )
    }
}
