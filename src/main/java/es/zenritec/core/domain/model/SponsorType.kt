/*
 * Limits sponsorship kinds to three variants, so an exhaustive when over SponsorType needs no else
 * branch; section sponsors reuse SponsorInfo for their CTA and header.
 */
package es.zenritec.core.domain.model

sealed class SponsorType {
    /**
     * Holds no data, so one shared instance serves every use.
     */
    data object AdviceSponsor : SponsorType()

    data class SectionSponsor(
        val target: String?,
        val sponsorId: String?,
        val cta: SponsorInfo?,
        val header: SponsorInfo?
    ) : SponsorType()

    data class SplashSponsor(
        val sponsorId: String?,
        val topLogoUrl: String?,
        val logoUrl: String?,
        val logoText: String?,
        val logoTextColor: String?,
        val backgroundColor: String?,
        val backgroundMobileUrl: String?,
        val backgroundTabletUrl: String?
    ) : SponsorType()
}
