/*
 * Gson-mapped particle set whose id and URL are declared non-null, while number and size are
 * declared nullable.
 */
package es.zenritec.maps.domain.model

import com.google.gson.annotations.SerializedName

data class ParticlesData(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String,
    @SerializedName("number") val number: Int?,
    @SerializedName("size") val size: Float?
)
