/*
 * One region's pollen entry for a day: name, region id and highest value.
 */
package es.zenritec.pollen.domain.model

data class PollenRegionDayData(
    val name: String,
    val regionId: String,
    val highest: Int
)
