/*
 * Hospital details as nullable strings; distance stays text, so any unit or format is left
 * unparsed.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachHospitalEntity(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("telephone") val telephone: String? = null,
    @SerializedName("distance") val distance: String? = null
)
