package es.zenritec.weatherapp.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.weatherapp.domain.model.WidgetConfig

class WidgetDbMapper : BaseEntityMapper<WidgetConfig, WidgetDB>() {

    override fun map(dataModel: WidgetConfig): WidgetDB {
        return toWidgetDb(dataModel)
    }

    private fun toWidgetDb(dataModel: WidgetConfig): WidgetDB {
        // WidgetConfig holds no ocean, sun or timezone data, so these columns get empty strings,
        // zero and null. A round trip through WidgetConfigMapper loses them.
        return WidgetDB(
            widgetId = dataModel.widgetId,
            rensavelId = dataModel.rensavelId,
            width = dataModel.width,
            height = dataModel.height,
            lastUpdated = dataModel.lastUpdated,
            isTodayView = dataModel.isTodayView,
            isClockEnabled = dataModel.isClockEnabled,
            isGeoLocated = dataModel.isGeoLocated,
            isTransparent = dataModel.isTransparent,
            oceanAreaId = "",
            oceanName = "",
            callDays = dataModel.callDays,
            sunrise = 0L,
            sunset = 0L,
            tzOffset = 0,
            tzId = null,
            latitude = dataModel.latitude,
            longitude = dataModel.longitude
        )
    }

}
