/*
 * One pollutant's values prepared as display text. It is nested inside station rows, and as a
 * details item it always reports the DATA view type.
 */
package es.zenritec.airquality.presentation.model

data class AirQualityPollutantsDisplayModel(
    val name: String,
    val level: AirQualityHealthType,
    val dateInfo: String,
    val airQuality: String,
    val concentration: String,
    val units: String
) : AirQualityDetailsItem {
    override val itemType: AirQualityItemType
        get() = AirQualityItemType.DATA
}
