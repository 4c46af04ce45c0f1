/*
 * Carries coast data that Gson maps from JSON keys into lists.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

/**
 * cities nests lists, holding a separate group of Cities per outer element.
 */
data class Coasts(
    @SerializedName("cities")
    val cities: List<List<Cities>>,
    @SerializedName("has_wavemap")
    val has_wavemap: List<Boolean>,
    @SerializedName("id")
    val id: List<Int>,
    @SerializedName("rows")
    val rows: List<String>,
    @SerializedName("urlizeds")
    val urlizeds: List<String>
)
