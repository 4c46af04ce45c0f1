/*
 * Holds a comparison setup of two or three points as a Gson-mapped record: ids, optional
 * coordinates stored as strings, and two string settings for the forecast and the comparison type.
 */
package es.zenritec.coretemp.presentation.model.feature.compare

import com.google.gson.annotations.SerializedName

/**
 * The first two point ids are non-null and the third is nullable, so a valid setup names at least
 * two points; the JSON keys for ids omit the Id suffix.
 */
data class CompareSelectedConfigDisplayModel(
    @SerializedName("firstPoi")
    val firstPoiId: String,
    @SerializedName("firstPoiLat")
    val firstPoiLat: String?,
    @SerializedName("firstPoiLon")
    val firstPoiLon: String?,
    @SerializedName("secondPoi")
    val secondPoiId: String,
    @SerializedName("secondPoiLat")
    val secondPoiLat: String?,
    @SerializedName("secondPoiLon")
    val secondPoiLon: String?,
    @SerializedName("thirdPoi")
    val thirdPoiId: String?,
    @SerializedName("thirdPoiLat")
    val thirdPoiLat: String?,
    @SerializedName("thirdPoiLon")
    val thirdPoiLon: String?,
    @SerializedName("compareForecast")
    val compareForecast: String,
    @SerializedName("typeCompare")
    val typeCompare: String
)
