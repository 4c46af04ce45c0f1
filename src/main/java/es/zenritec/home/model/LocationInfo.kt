/*
 * Describes one place as Gson reads it from JSON, with each property tied by @SerializedName to
 * its snake_case or mixed-case key, such as "GMTtz" or "reg_is_coastal", covering coordinates,
 * time zones, island, region and warnings-region identifiers.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, reg, regId, type and warningsRegionId are declared non-null, but Gson sets fields by
 * reflection and skips Kotlin null checks, so a missing key can still leave them null at runtime.
 */
data class LocationInfo(
    @SerializedName("community") val community: String?,
    @SerializedName("continent") val continent: String?,
    @SerializedName("continent_code") val continentCode: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("GMTtz") val gMTtz: String?,
    @SerializedName("id") val id: String,
    @SerializedName("island_id") val islandId: Int?,
    @SerializedName("island_name") val islandName: String?,
    @SerializedName("island_urlized") val islandUrlized: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("long") val long: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("reg") val reg: String,
    @SerializedName("reg_id") val regId: Int,
    @SerializedName("reg_is_coastal") val regIsCoastal: Int?,
    @SerializedName("reg_urlized") val regUrlized: String?,
    @SerializedName("type") val type: String,
    @SerializedName("tz") val tz: String?,
    @SerializedName("urlized") val urlized: String?,
    @SerializedName("warnings_region_id") val warningsRegionId: Int
)
