/*
 * Describes one location returned by the search web service, filled from JSON by Gson through the
 * SerializedName keys and Serializable so instances can be written with Java serialization.
 */
package es.zenritec.search.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its default of empty text, zero or null.
 */
data class SearchListResult(
    @SerializedName("GMTtz")
    val gMTtz: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("island_id")
    val islandId: Int = 0,
    @SerializedName("island_name")
    val islandName: String = "",
    @SerializedName("island_urlized")
    val islandUrlized: String = "",
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("long")
    val long: Double = 0.0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("reg")
    val reg: String = "",
    @SerializedName("reg_id")
    val regId: Int = 0,
    @SerializedName("reg_is_coastal")
    val regIsCoastal: Int = 0,
    @SerializedName("reg_urlized")
    val regUrlized: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("tz")
    val tz: String = "",
    @SerializedName("urlized")
    val urlized: String = "",
    @SerializedName("warnings_region_id")
    val warningsRegionId: Int = 0,
    @SerializedName("country_code")
    val countryCode: String = "",
    @SerializedName("w")
    val w: Any? = null
) : Serializable
