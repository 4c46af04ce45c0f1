/*
 * Gives air-quality container entries an integer type code; the title container reports 0 and the
 * sponsored container 1.
 */
package es.zenritec.model.container.AirQuality

interface AirQualityContainerItem {
    fun getItemType(): Int
}
