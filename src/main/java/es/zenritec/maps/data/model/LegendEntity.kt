/*
 * Gson-mapped legend: a title and its list of steps.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName

data class LegendEntity(
    @SerializedName("title") val title: String,
    @SerializedName("steps") val steps: List<LegendStepEntity>
)
