/*
 * One station row with its pollutants nested inside. The main station reports EXPANDED as its view
 * type and every other station reports DATA, whatever isExpanded holds.
 */
package es.zenritec.airquality.presentation.model

data class AirQualityStationsDisplayModel(
    val name: String,
    val airQuality: String,
    val level: AirQualityHealthType,
    val dateInfo: String,
    val isMainStation: Boolean,
    val pollutantsDisplayModel: List<AirQualityPollutantsDisplayModel>,
    val isExpanded: Boolean,
) : AirQualityDetailsItem {
    override val itemType: AirQualityItemType
        get() = if (isMainStation) AirQualityItemType.EXPANDED else AirQualityItemType.DATA
}
