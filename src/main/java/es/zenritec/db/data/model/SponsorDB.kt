package es.zenritec.db.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, so each insert adds a new row. Only type has no
 * default.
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
    val splashTopLogoUrl: String? = null,
    val splashLogoUrl: String? = null,
    val splashLogoText: String? = null,
    val splashLogoTextColor: String? = null,
    val splashBackgroundColor: String? = null,
    val splashBackgroundMobileUrl: String? = null,
    val splashBackgroundTabletUrl: String? = null
)
