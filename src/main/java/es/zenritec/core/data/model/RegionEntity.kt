/*
 * Gson-mapped region in which only id is declared non-null, and url is read from the "urlized"
 * key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class RegionEntity(
    @SerializedName("id") val id: String,
    @SerializedName("urlized") val url: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("level") val level: Int?,
    @SerializedName("is_coastal") val isCoastal: Boolean?
)
