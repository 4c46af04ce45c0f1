/*
 * Extends the DUST ordering. A nonzero result from previous is returned unchanged, so the
 * DUST_HARD test only separates stations that tie on DUST.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Then puts stations with DUST_HARD snow first.
 */
class SkiStationDustHardComparator(val previous: SkiStationSnowDustComparator) :
    Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi): Int {
        val previousCompare = previous.compare(a, b)
        if (previousCompare != 0) return previousCompare

        // Swapped arguments put matches first, because false sorts before true.
        return compareValues(
            b.snowType == SnowType.DUST_HARD,
            a.snowType == SnowType.DUST_HARD
        )
    }
}
