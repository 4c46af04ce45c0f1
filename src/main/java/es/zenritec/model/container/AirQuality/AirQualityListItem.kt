/*
 * Gives air-quality list rows a type code: the header reports 0, the expanded station 1, and the
 * station 2.
 */
package es.zenritec.model.container.AirQuality

interface AirQualityListItem {
    fun getItemType(): Int
}
