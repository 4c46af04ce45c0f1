/*
 * Gson model for an icon, with the source key names kept as written.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Type and url are declared non-null, while altText, ambient and size may be missing; plain class,
 * so equality is by identity.
 */
class IconEntity(
    @SerializedName("altText") val altText: String?,
    @SerializedName("ambient") val ambient: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String
)
