/*
 * A station row in the air-quality list with type code 2. It holds the AQI, name, pollutants,
 * update time and level, plus an expanded flag.
 */
package es.zenritec.model.container.AirQuality

import es.zenritec.model.container.Pollutant

data class AirQualityStationItem(var aqi: String,
                                 var name: String,
                                 var pollutants: List<Pollutant>,
                                 var updated: Long,
                                 var expanded: Boolean,
                                 var level: String) : AirQualityListItem {
    override fun getItemType(): Int = 2
}
