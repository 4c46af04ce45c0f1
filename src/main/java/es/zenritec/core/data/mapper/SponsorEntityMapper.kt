/*
 * Converts a sponsor entity into a domain Sponsor by picking a sponsor variant from the entity's
 * type string, and returns null for any type it does not match. Section sponsors copy target and
 * sponsorId as they are and turn the optional cta and header children into SponsorInfo. Splash
 * variants and child infos pass each string through nullIfEmpty.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.SponsorChildEntity
import es.zenritec.core.data.model.SponsorEntity
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorInfo
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.core.presentation.extensions.nullIfEmpty
import javax.inject.Inject

class SponsorEntityMapper @Inject constructor() : BaseEntityMapper<SponsorEntity, Sponsor?>() {

    /**
     * The when has no else branch: each matched type returns from inside the let block, and every
     * other type falls through to the final null.
     */
    override fun map(dataModel: SponsorEntity): Sponsor? {
        dataModel.payload.let {
            // "splash" and "splash_logo_app" build the same SplashSponsor, and "advice" carries no
            // payload data.
            when(dataModel.type) {
                "section" -> {
                    // Unlike the splash branch, target and sponsorId are not passed through
                    // nullIfEmpty here.
                    return Sponsor(
                        SponsorType.SectionSponsor(
                            target = it.target,
                            sponsorId = it.sponsorId,
                            cta = it.cta?.toSponsorInfo(),
                            header = it.header?.toSponsorInfo()
                        )
                    )
                }
                "splash",
                "splash_logo_app" ->
                    return Sponsor(
                        SponsorType.SplashSponsor(
                            sponsorId = it.sponsorId.nullIfEmpty(),
                            topLogoUrl = it.appLogoUrl.nullIfEmpty(),
                            logoUrl = it.logoUrl.nullIfEmpty(),
                            logoText = it.logoText.nullIfEmpty(),
                            logoTextColor = it.logoTextColor.nullIfEmpty(),
                            backgroundColor = it.backgroundColor.nullIfEmpty(),
                            backgroundMobileUrl = it.backgroundMobileUrl.nullIfEmpty(),
                            backgroundTabletUrl = it.backgroundTabletUrl.nullIfEmpty()
                        )
                    )
                "advice" ->
                    return Sponsor(
                        SponsorType.AdviceSponsor
                    )
            }
        }
        return null
    }

    /**
     * A missing cta or header child never reaches this function; the safe calls at the section
     * branch leave that field null.
     */
    private fun SponsorChildEntity.toSponsorInfo() = SponsorInfo(
        logoUrl = logoUrl.nullIfEmpty(),
        logoText = logoText.nullIfEmpty(),
        logoTextColor = logoTextColor.nullIfEmpty(),
        backgroundUrl = backgroundUrl.nullIfEmpty(),
        backgroundColor = backgroundColor.nullIfEmpty()
    )
}
