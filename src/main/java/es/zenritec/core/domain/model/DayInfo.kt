/*
 * Holds one day's forecast values for a location, including sunrise, sunset, moon data, wave level
 * and water temperature; every property except metadata may be null.
 */
package es.zenritec.core.domain.model

data class DayInfo(
    val metadata: MetaData,
    val temperature: TemperatureData?,
    val cloudiness: Int?,
    val wind: WindData?,
    val precipitation: Precipitation?,
    val uv: Int?,
    val sunrise: String?,
    val sunset: String?,
    val pressure: Int?,
    val moonInfo: MoonInfo?,
    val waveLevel: String?,
    val waterTemperature: Int?,
    val relativeHumidity : Int?
)
