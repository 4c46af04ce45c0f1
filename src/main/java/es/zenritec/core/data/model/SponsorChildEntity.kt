/*
 * Holds logo and background styling for one sponsor element, with its colours and URLs kept as
 * plain strings.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class SponsorChildEntity(
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("logo_text")
    val logoText: String? = null,
    @SerializedName("logo_text_color")
    val logoTextColor: String? = null,
    @SerializedName("background_url")
    val backgroundUrl: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null
)
