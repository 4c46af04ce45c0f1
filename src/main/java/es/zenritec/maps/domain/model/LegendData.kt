/*
 * Gson-mapped legend made of a title and its list of LegendStepData steps.
 */
package es.zenritec.maps.domain.model

import com.google.gson.annotations.SerializedName

data class LegendData(
    @SerializedName("title") val title: String,
    @SerializedName("steps") val steps: List<LegendStepData>
)
