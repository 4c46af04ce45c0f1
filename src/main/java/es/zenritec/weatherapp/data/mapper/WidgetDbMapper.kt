package es.zenritec.weatherapp.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.weatherapp.domain.model.WidgetConfig
import javax.inject.Inject

class WidgetDbMapper @Inject constructor() : BaseEntityMapper<WidgetConfig, WidgetDB>() {

    override fun map(dataModel: WidgetConfig): WidgetDB {
        return toWidgetDb(dataModel)
    }

    private fun toWidgetDb(dataModel: WidgetConfig): WidgetDB {
        // WidgetConfig holds no weather or warning data, so these columns get null and zero until
        // the widget's data is saved. A round trip through WidgetConfigMapper loses them.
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
            currentData = null,
            daysData = null,
            callDays = dataModel.callDays,
            warningSeverity = 0,
            warningsCount = 0,
            warningsTypeCount = 0,
            warningDate = null,
            latitude = dataModel.latitude,
            longitude = dataModel.longitude
        )
    }

}
