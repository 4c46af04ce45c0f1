/*
 * A station row shown in expanded form in the air-quality list, with type code 1. Unlike the
 * station item, it has no expanded flag.
 */
package es.zenritec.model.container.AirQuality

import es.zenritec.model.container.Pollutant

data class AirQualityStationExpandedItem(var aqi: String,
                                         var name: String,
                                         var pollutants: List<Pollutant>,
                                         var updated: Long,
                                         var level: String) : AirQualityListItem {
    override fun getItemType(): Int = 1
}
