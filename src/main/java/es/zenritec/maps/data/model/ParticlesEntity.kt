/*
 * Gson-mapped particle source given by name and url; number and size are nullable, so JSON may
 * omit them.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName

data class ParticlesEntity(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("number") val number: Int?,
    @SerializedName("size") val size: Float?
)
