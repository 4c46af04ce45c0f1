/*
 * Gson-mapped ski area with a required id and name and an optional image.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiAreaEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
)
