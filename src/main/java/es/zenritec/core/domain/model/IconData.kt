/*
 * Describes an icon read by Gson from JSON; type and url are required, while size, ambient and id
 * default to null when the constructor is called from Kotlin.
 */
package es.zenritec.core.domain.model

import com.google.gson.annotations.SerializedName

data class IconData(
    @SerializedName("type") val type : String,
    @SerializedName("size") val size : String? = null,
    @SerializedName("url") val url: String,
    @SerializedName("altText") val altText: String?,
    @SerializedName("ambient") val ambient : String? = null,
    @SerializedName("iconId") val id: String? = null
)
