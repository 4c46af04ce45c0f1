/*
 * Gson-mapped map type entry; every field is fixed except target, which is mutable and may be
 * null.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class MapTypeDisplayModel(
    @SerializedName("name") val name: String,
    @SerializedName("region") val region: String,
    @SerializedName("country") val country: String,
    @SerializedName("typeList") val typeList: List<String>,
    @SerializedName("target") var target: String?
)
