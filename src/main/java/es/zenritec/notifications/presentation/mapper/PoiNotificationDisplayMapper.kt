/*
 * Converts a point-of-interest notification to its display form and back, handing the nested POI
 * to the base class helpers and copying the selection flag unchanged.
 */
package es.zenritec.notifications.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BasePoiDisplayMapper
import es.zenritec.notifications.domain.model.PoiNotification
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel
import javax.inject.Inject

class PoiNotificationDisplayMapper @Inject constructor() :
    BasePoiDisplayMapper<PoiNotification, PoiNotificationDisplayModel>() {

    override fun map(domainModel: PoiNotification) = PoiNotificationDisplayModel(
        poi = toPoiDisplayModel(this, domainModel.poi),
        isSelected = domainModel.isSelected
    )

    /**
     * The inverse of map, so a round trip keeps isSelected as it was.
     */
    override fun mapBack(displayModel: PoiNotificationDisplayModel) = PoiNotification(
        poi = toDomainPoi(displayModel.poi),
        isSelected = displayModel.isSelected,
    )

}
