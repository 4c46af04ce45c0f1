/*
 * Fifth snow-type step, which runs only when the wet comparator, and so every earlier step,
 * returns zero.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Then puts stations with HARD snow first.
 */
class SkiStationHardComparator(val previous: SkiStationWetComparator) :
    Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi): Int {
        val previousCompare = previous.compare(a, b)
        if (previousCompare != 0) return previousCompare

        // If a is HARD and b is not, compareValues(false, true) is negative, so a sorts first.
        return compareValues(
            b.snowType == SnowType.HARD,
            a.snowType == SnowType.HARD
        )
    }
}
