/*
 * Sponsor content read from JSON: a target, optional cta and header elements built from
 * SponsorChildEntity, an id, logos, colours and separate mobile and tablet background URLs.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with only the keys that are present,
 * and the JSON key id is exposed as sponsorId.
 */
data class SponsorPayloadEntity(
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("cta")
    val cta: SponsorChildEntity? = null,
    @SerializedName("header")
    val header: SponsorChildEntity? = null,
    @SerializedName("id")
    val sponsorId: String? = null,
    @SerializedName("app_logo_url")
    val appLogoUrl: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("logo_text")
    val logoText: String? = null,
    @SerializedName("logo_text_color")
    val logoTextColor: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("background_url_mobile")
    val backgroundMobileUrl: String? = null,
    @SerializedName("background_url_tablet")
    val backgroundTabletUrl: String? = null
)
