/*
 * Top-level Gson model of one location's weather response: identity, location info and timezone,
 * plus optional weather text, pollution, beach weather, ad targeting and a group of ski fields.
 * The ski fields are read together to describe a station's status, forecasts, heights, reports,
 * tables and webcams, and stay null for non-ski locations.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * Names such as ski.extended are single literal JSON keys; Gson matches the whole string and does
 * not treat the dot as nesting.
 */
data class WeatherDataResponse(
    @SerializedName("ad_targeting")
    val adTargeting: AdTargeting?,
    @SerializedName("foreca_id")
    val forecaId: String,
    @SerializedName("location_info")
    val locationInfo: LocationInfo,
    @SerializedName("name")
    val name: String,
    @SerializedName("region")
    val region: String?,
    @SerializedName("ski.extended")
    val skiextended: Boolean?,
    @SerializedName("ski.forecasts")
    val skiforecasts: Map<String, String>?,
    @SerializedName("ski.heights")
    val skiheights: List<String>?,
    @SerializedName("ski.is_atudem")
    val skiisAtudem: String?,
    @SerializedName("ski.open")
    val skiopen: Boolean?,
    @SerializedName("ski.reports")
    val skireports: Skireports?,
    @SerializedName("ski.station_id")
    val skistationId: Int?,
    @SerializedName("ski.status")
    val skistatus: String?,
    @SerializedName("ski.table")
    val skitable: List<Skitable>?,
    @SerializedName("ski.webcams")
    val skiWebCams: SkiWebCams?,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("weather")
    val weather: String?,
    @SerializedName("pollution")
    val pollution: Pollution?,
    @SerializedName("beach_weather")
    val beachWeather: List<BeachWeather>?
)
