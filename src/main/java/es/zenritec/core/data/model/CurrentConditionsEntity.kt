/*
 * Gson model of the current weather conditions payload. Each property is bound to its JSON key
 * through @SerializedName, so Kotlin names can differ from the keys, as airQuality does from
 * "pollution". Every block except the timestamp is declared nullable, so readers must handle any
 * section being absent.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only timestamp is declared non-null. Gson builds objects without Kotlin's null checks, though,
 * so a payload missing that key can still leave it null at runtime. The tides and icon lists and
 * the adTargeting string map may each be null as well as empty.
 */
data class CurrentConditionsEntity(
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("icon")
    val iconList: List<IconEntity>?,
    @SerializedName("temperature")
    val temperature: TemperatureEntity?,
    @SerializedName("temperature_min")
    val temperatureMin: TemperatureEntity?,
    @SerializedName("temperature_max")
    val temperatureMax: TemperatureEntity?,
    @SerializedName("feels_like")
    val feelsLike: TemperatureEntity?,
    @SerializedName("wind")
    val wind: WindEntity?,
    @SerializedName("humidity")
    val humidity: PercentEntity?,
    @SerializedName("pressure")
    val pressure: PressureEntity?,
    @SerializedName("dew_point")
    val dewPoint: TemperatureEntity?,
    @SerializedName("cloudiness")
    val cloudiness: PercentEntity?,
    @SerializedName("precipitation")
    val precipitation: PrecipitationEntity?,
    @SerializedName("uv")
    val uv: UvEntity?,
    @SerializedName("sun")
    val sun: SunEntity?,
    @SerializedName("beach")
    val beach: BeachCurrentEntity?,
    @SerializedName("beach_info")
    val beachInfo: BeachInformationEntity?,
    @SerializedName("marine")
    val marine: MarineEntity?,
    @SerializedName("pollen")
    val pollen: PollenEntity?,
    @SerializedName("pollution")
    val airQuality: AirQualityEntity?,
    @SerializedName("ad_targeting")
    val adTargeting: Map<String, String>?,
    @SerializedName("ski")
    val ski: SkiInfoEntity?,
    @SerializedName("tides")
    val tides: List<TideEntity>?
)
