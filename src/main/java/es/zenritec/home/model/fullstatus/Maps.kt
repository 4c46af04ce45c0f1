/*
 * Carries map settings that Gson reads from JSON, all held as lists.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

/**
 * type alone nests lists, holding several strings per outer element.
 */
data class Maps(
    @SerializedName("rotated")
    val rotated: List<Boolean>,
    @SerializedName("rows")
    val rows: List<String>,
    @SerializedName("names")
    val names: List<String>,
    @SerializedName("type")
    val type: List<List<String>>,
    @SerializedName("use_reg")
    val use_reg: List<Boolean>
)
