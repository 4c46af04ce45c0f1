/*
 * Orders stations by name alone, and compareValues sorts a null name before any non-null name.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.domain.model.WeatherPoi
import java.util.Comparator
import kotlin.comparisons.compareValues

class SkiStationByNameComparator : Comparator<WeatherPoi> {
    override fun compare(a: WeatherPoi, b: WeatherPoi) = compareValues(a.name, b.name)
}
