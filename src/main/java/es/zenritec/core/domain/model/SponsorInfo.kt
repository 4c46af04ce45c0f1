/*
 * Branding for one sponsor slot; every logo and background field may be null.
 */
package es.zenritec.core.domain.model

data class SponsorInfo(
    val logoUrl: String?,
    val logoText: String?,
    val logoTextColor: String?,
    val backgroundUrl: String?,
    val backgroundColor: String?
)
