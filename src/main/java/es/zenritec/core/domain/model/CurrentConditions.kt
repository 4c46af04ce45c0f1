/*
 * Holds the current weather at one point of interest: its identity and region, readings,
 * background, optional beach, pollen, air-quality, marine, ski and tide extras, and an error flag.
 */
package es.zenritec.core.domain.model

/**
 * Only metadata, temperatureData, backgroundData, the identity strings and hasError are required;
 * every other property may be null.
 */
data class CurrentConditions(
    val poiName: String,
    val poiId: String,
    val poiUrl: String,
    val poiType: String,
    val poiRegionName: String,
    val poiRegionId: String,
    val poiCountryId: String,
    val metadata: MetaData,
    val description: String?,
    val temperatureData: TemperatureData,
    val cloudiness: Int?,
    val humidity: Int?,
    val pressure: Float?,
    val windData: WindData?,
    val precipitation: Precipitation?,
    val uv: Int?,
    val backgroundData: BackgroundData,
    val beach: BeachData?,
    val beachInfo: BeachMinimalInfoData?,
    val pollenInfo: PollenMinimalInfoData?,
    val airQualityInfo: AirQualityMinimalInfoData?,
    val marine: MarineData?,
    val adTargeting: Map<*, *>?,
    val ski :SkiInfo?,
    val tides: List<*>?,
    val hasError: Boolean
)
