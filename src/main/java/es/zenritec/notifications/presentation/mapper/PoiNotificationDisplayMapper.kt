package es.zenritec.notifications.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BasePoiDisplayMapper
import es.zenritec.notifications.domain.model.PoiNotification
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel

class PoiNotificationDisplayMapper :
    BasePoiDisplayMapper<PoiNotification, PoiNotificationDisplayModel>() {

    /**
     * The poi goes through the base mapper's conversions both ways, while isSelected is copied
     * across unchanged.
     */
    override fun map(domainModel: PoiNotification) = PoiNotificationDisplayModel(
        poi = domainModel.poi.toPoiDisplayModel(),
        isSelected = domainModel.isSelected
    )

    override fun mapBack(displayModel: PoiNotificationDisplayModel) = PoiNotification(
        poi = displayModel.poi.toDomainPoi(),
        isSelected = displayModel.isSelected,
    )

}
