/*
 * Gson model of the hospital listed for a beach; distance stays an unparsed string, and every
 * field may be null.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachHospitalEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("distance")
    val distance: String?
)
