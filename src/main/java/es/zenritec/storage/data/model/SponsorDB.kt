/*
 * Room entity that keeps one sponsor's branding as a flat row. Only type is required; every other
 * column is a nullable string that defaults to null, so a row can hold any subset of the branding
 * fields.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, leaving id at its default of 0 lets Room assign a new key on insert. The cta,
 * header and splash placements each repeat logo and background columns, and the splash background
 * is split into mobile and tablet URLs.
 */
@Entity
data class SponsorDB(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: String,
    val target: String? = null,
    val sponsorId: String? = null,
    val ctaLogoUrl: String? = null,
    val ctaLogoText: String? = null,
    val ctaLogoColor: String? = null,
    val ctaBackgroundUrl: String? = null,
    val ctaBackgroundColor: String? = null,
    val headerLogoUrl: String? = null,
    val headerLogoText: String? = null,
    val headerLogoColor: String? = null,
    val headerBackgroundUrl: String? = null,
    val headerBackgroundColor: String? = null,
    val splashLogoUrl: String? = null,
    val splashLogoText: String? = null,
    val splashLogoTextColor: String? = null,
    val splashBackgroundColor: String? = null,
    val splashBackgroundMobileUrl: String? = null,
    val splashBackgroundTabletUrl: String? = null,
)
