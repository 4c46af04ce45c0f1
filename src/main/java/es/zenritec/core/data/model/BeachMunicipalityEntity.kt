/*
 * Models a beach's municipality as Gson reads it from JSON.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names map to JSON keys through SerializedName, for example sportsPort to sports_port;
 * missing keys stay null.
 */
data class BeachMunicipalityEntity constructor(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "urlized") val urlized: String? = null,
    @SerializedName(value = "web") val web: String? = null,
    @SerializedName(value = "sports_port") val sportsPort: String? = null,
)
