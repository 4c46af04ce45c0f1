/*
 * Holds the user's chosen comparison setup: two required point IDs, an optional third, a forecast,
 * and a type. Gson maps each property to the JSON key in its annotation.
 */
package es.zenritec.core.presentation.model.feature.compare

import com.google.gson.annotations.SerializedName

data class CompareSelectedConfigDisplayModel(
    @SerializedName("firstPoi")
    val firstPoiId: String,
    @SerializedName("secondPoi")
    val secondPoiId: String,
    @SerializedName("thirdPoi")
    val thirdPoiId: String?,
    @SerializedName("compareForecast")
    val compareForecast: String,
    @SerializedName("typeCompare")
    val typeCompare: String
)
