/*
 * Bundles per-day pollen lists with an optional region name, its urlized form and last-update
 * text.
 */
package es.zenritec.pollen.domain.model

data class PollenDetailsData(
    val pollenData: List<PollenDetailsDayData>,
    val regionName: String?,
    val regionUrlized: String?,
    val lastUpdate: String,
)
