/*
 * Legend whose steps are kept as a single String rather than LegendData's typed list.
 */
package es.zenritec.maps.domain.model

import com.google.gson.annotations.SerializedName

data class LegendDBData(
    @SerializedName("title") val title: String,
    @SerializedName("steps") val steps: String
)
