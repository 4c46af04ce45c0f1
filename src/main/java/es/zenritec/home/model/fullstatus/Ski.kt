/*
 * Holds a ski section's header, country code and region names, filled by Gson from JSON.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

data class Ski(
    @SerializedName("header")
    val header: String,
    @SerializedName("country_code")
    val country_code: String,
    @SerializedName("regions")
    val regions: List<String>,
)
