/*
 * Gson model of the flu endpoint response, bound to snake_case JSON keys.
 */
package es.zenritec.flu.data.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as strings until the mapper parses them.
 */
data class FluEntity(
        @SerializedName("date_start") val dateStart: String,
        @SerializedName("date_end") val dateEnd: String,
        @SerializedName("week_number") val weekNumber: Int,
        @SerializedName("regions") val regions: List<FluRegionEntity>
)
