/*
 * Ends the ski station chain, which orders DUST, DUST_HARD, SPRING, WET and HARD stations ahead of
 * other types, with each group sorted by name.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Breaks remaining ties by station name.
 */
class SkiStationNameComparator(val previous: SkiStationHardComparator) : Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi): Int {
        val previousCompare = previous.compare(a, b)
        if (previousCompare != 0) return previousCompare

        return compareValues(a.name, b.name)
    }
}
