/*
 * Converts a MapDetail into its display model, turning time into epoch milliseconds and passing
 * imageUrl through unchanged.
 */
package es.zenritec.maps.presentation.feature.detail.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.display.map.MapDetailDisplayModel
import es.zenritec.maps.domain.model.MapDetail
import javax.inject.Inject

class MapDetailDisplayMapper @Inject constructor() : BaseDisplayMapper<MapDetail, MapDetailDisplayModel>() {

    /**
     * Example: a time one and a half seconds after the epoch maps to 1500.
     */
    override fun map(
        domainModel: MapDetail
    ) = MapDetailDisplayModel(
        time = domainModel.time.toInstant().toEpochMilli(),
        imageUrl = domainModel.imageUrl
    )

}
