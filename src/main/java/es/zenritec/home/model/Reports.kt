/*
 * Holds one report record as Gson reads it from JSON. Every value is a nullable String defaulting
 * to null, so a key that is absent or null leaves its field null instead of failing.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default naming, JSON keys match the property names, except the two annotated
 * fields, which read ski_station_id and ski_station_report_id. The maxh, medh and minh groups each
 * repeat the same nine suffixes. Counts such as numOpenLifts stay strings, so callers must parse
 * them and handle null or non-numeric text.
 */
data class Reports(
    var creationDate: String? = null,
    var date: String? = null,
    var maxhDegrees: String? = null,
    var maxhSnowQuality: String? = null,
    var maxhSnowThickness: String? = null,
    var maxhVisibility: String? = null,
    var maxhWeather: String? = null,
    var maxhWindSpeed: String? = null,
    var maxhisBlizzard: String? = null,
    var maxhisFoggy: String? = null,
    var maxhisWind90: String? = null,
    var medhDegrees: String? = null,
    var medhSnowQuality: String? = null,
    var medhSnowThickness: String? = null,
    var medhVisibility: String? = null,
    var medhWeather: String? = null,
    var medhWindSpeed: String? = null,
    var medhisBlizzard: String? = null,
    var medhisFoggy: String? = null,
    var medhisWind90: String? = null,
    var minhDegrees: String? = null,
    var minhSnowQuality: String? = null,
    var minhSnowThickness: String? = null,
    var minhVisibility: String? = null,
    var minhWeather: String? = null,
    var minhWindSpeed: String? = null,
    var minhisBlizzard: String? = null,
    var minhisFoggy: String? = null,
    var minhisWind90: String? = null,
    var numOpenLifts: String? = null,
    var numOpenTracks: String? = null,
    var numSkiableKms: String? = null,
    var roadAccessState: String? = null,
    @SerializedName("ski_station_id")
    var skiStationId: String? = null,
    @SerializedName("ski_station_report_id")
    var skiStationReportId: String? = null,
    var stationId: String? = null,
    var timing: String? = null
)
