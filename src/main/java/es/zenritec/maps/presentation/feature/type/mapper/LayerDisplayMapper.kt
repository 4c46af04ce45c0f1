package es.zenritec.maps.presentation.feature.type.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.display.map.LayerResponseData
import es.zenritec.maps.presentation.feature.type.model.PlayerDisplayModel
import javax.inject.Inject

class LayerDisplayMapper @Inject constructor() : BaseDisplayMapper<LayerResponseData, PlayerDisplayModel>() {
    /**
     * With an empty latest list, totalSteps is 0 and both hours fall back to (false to "-"). The
     * fallback must keep the same Pair shape that formatTimeOrDay returns.
     */
    override fun map(domainModel: LayerResponseData): PlayerDisplayModel {
        return PlayerDisplayModel(
            totalSteps = domainModel.latest.size,
            startString = domainModel.latest.firstOrNull()?.let {
                DateHelper.formatTimeOrDay(it.epoch)
            } ?: (false to "-"),
            endString = domainModel.latest.lastOrNull()?.let {
                DateHelper.formatTimeOrDay(it.epoch)
            } ?: (false to "-"),
            steps = ArrayList(domainModel.latest.map { it.epoch })
        )

    }
}
