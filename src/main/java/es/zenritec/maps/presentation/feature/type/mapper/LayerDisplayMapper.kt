package es.zenritec.maps.presentation.feature.type.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.display.map.LayerResponseData
import es.zenritec.maps.presentation.feature.type.model.PlayerDisplayModel
import kotlin.collections.l

class LayerDisplayMapper : BaseDisplayMapper<LayerResponseData, PlayerDisplayModel>() {
    /**
     * With an empty latest list, framesNumber is 0 and both hours fall back to (false to "-"). The
     * fallback must keep the same Pair shape that formatTimeOrDay returns.
     */
    override fun map(domainModel: LayerResponseData): PlayerDisplayModel {
        return PlayerDisplayModel(
            framesNumber = domainModel.latest.size,
            firstHour = domainModel.latest.firstOrNull()?.let {
                DateHelper.formatTimeOrDay(it.epoch)
            } ?: (false to "-"),
            lastHour = domainModel.latest.lastOrNull()?.let {
                DateHelper.formatTimeOrDay(it.epoch)
            } ?: (false to "-"),
            modelTimes = domainModel.latest.l().map { it.epoch }
        )

    }
}
