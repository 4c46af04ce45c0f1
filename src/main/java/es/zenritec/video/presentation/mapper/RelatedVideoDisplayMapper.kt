/*
 * Turns related-video domain records into display models. map delegates to a private extension
 * that copies the fields and formats the duration.
 */
package es.zenritec.video.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.video.domain.model.RelatedVideoData
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel
import javax.inject.Inject

class RelatedVideoDisplayMapper @Inject constructor() : BaseDisplayMapper<RelatedVideoData, RelatedVideoDisplayModel>() {
    override fun map(domainModel: RelatedVideoData) = domainModel.toDisplayModel()

    /**
     * The duration is split by 60 into two parts, each padded to two digits: 125 gives 02:05, and
     * 3725 gives 62:05 because minutes never roll into hours. Every new model starts with showed
     * false.
     */
    private fun RelatedVideoData.toDisplayModel() = RelatedVideoDisplayModel(
        title = this.title,
        mediaId = this.mediaId,
        image = this.image,
        duration = String.format(DateHelper.locale, "%02d:%02d", duration / 60, duration % 60),
        link = this.link,
        showed = false
    )
}
