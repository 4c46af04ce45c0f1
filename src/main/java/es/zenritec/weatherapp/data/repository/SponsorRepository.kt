/*
 * Reads sponsor rows from the local database and turns them into domain Sponsor values, emitted
 * through a flow as a DataResponse. Each row's type string picks the variant: advice, splash or
 * section. Rows of any other type are dropped. Section rows may also get call-to-action and header
 * info blocks. If the query or mapping throws, catch emits an error response instead of letting
 * the exception end the flow.
 */
package es.zenritec.weatherapp.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorInfo
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.mapper.SponsorDbMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SponsorRepository @Inject constructor(
    private val sponsorDao: SponsorDao,
    mapper: SponsorDbMapper
) : BaseRepository(), SponsorRepositoryContract {

    /** The contract's form of [getSponsorList]. */
    override fun getSponsors(): Flow<Any?> = getSponsorList()

    /**
     * Each collection runs the query again and emits one value: either a success holding the
     * mapped list or the error response from catch.
     */
    fun getSponsorList(): Flow<DataResponse<List<Sponsor>>> = flow<DataResponse<List<Sponsor>>> {
        // A null DAO result counts as an empty list, which gives a success with no sponsors. For
        // example, rows typed "advice", "banner" and "splash" yield two sponsors, because
        // mapNotNull discards the null from the else branch.
        val sponsors = sponsorDao.querySponsors().orEmpty().mapNotNull { db ->
            when (db.type) {
                "advice" -> es.zenritec.core.domain.model.Sponsor(SponsorType.AdviceSponsor)

                "splash" -> es.zenritec.core.domain.model.Sponsor(
                    SponsorType.SplashSponsor(
                        sponsorId = db.sponsorId,
                        topLogoUrl = null,
                        logoUrl = db.splashLogoUrl,
                        logoText = db.splashLogoText,
                        logoTextColor = db.splashLogoTextColor,
                        backgroundColor = db.splashBackgroundColor,
                        backgroundMobileUrl = db.splashBackgroundMobileUrl,
                        backgroundTabletUrl = db.splashBackgroundTabletUrl
                    )
                )

                "section" -> {
                    // A SponsorInfo is only built when at least one of its fields is set
                    val cta = listOf(
                        db.ctaLogoUrl,
                        db.ctaLogoText,
                        db.ctaLogoColor,
                        db.ctaBackgroundUrl,
                        db.ctaBackgroundColor
                    ).takeIf { it.any { fld -> fld != null } }?.let {
                        SponsorInfo(
                            logoUrl = db.ctaLogoUrl,
                            logoText = db.ctaLogoText,
                            logoTextColor = db.ctaLogoColor,
                            backgroundUrl = db.ctaBackgroundUrl,
                            backgroundColor = db.ctaBackgroundColor
                        )
                    }

                    // The header uses the same rule as cta. A row with only headerLogoText set
                    // gets a header carrying that text and four null fields, while a row with all
                    // five header columns null gets a null header.
                    val header = listOf(
                        db.headerLogoUrl,
                        db.headerLogoText,
                        db.headerLogoColor,
                        db.headerBackgroundUrl,
                        db.headerBackgroundColor
                    ).takeIf { it.any { fld -> fld != null } }?.let {
                        SponsorInfo(
                            logoUrl = db.headerLogoUrl,
                            logoText = db.headerLogoText,
                            logoTextColor = db.headerLogoColor,
                            backgroundUrl = db.headerBackgroundUrl,
                            backgroundColor = db.headerBackgroundColor
                        )
                    }

                    // cta and header are decided independently, so either, both or neither may be
                    // null.
                    es.zenritec.core.domain.model.Sponsor(
                        SponsorType.SectionSponsor(
                            target = db.target,
                            sponsorId = db.sponsorId,
                            cta = cta,
                            header = header
                        )
                    )
                }

                else -> null
            }
        }
        // Emission happens only after every row is mapped, so one failing row produces an error
        // response rather than a partial list.
        emit(successResponse(sponsors))
    }.catch { error ->
        emit(error.toErrorResponse())
    }
}
