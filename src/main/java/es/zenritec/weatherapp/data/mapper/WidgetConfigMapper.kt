/*
 * Converts a stored WidgetDB row into the domain WidgetConfig by copying each configuration field
 * by name; WidgetDbMapper performs the reverse conversion.
 */
package es.zenritec.weatherapp.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.weatherapp.domain.model.WidgetConfig
import javax.inject.Inject

class WidgetConfigMapper @Inject constructor() : BaseEntityMapper<WidgetDB, WidgetConfig>() {

    override fun map(dataModel: WidgetDB): WidgetConfig {
        return toWidgetConfig(dataModel)
    }

    private fun toWidgetConfig(dataModel: WidgetDB): WidgetConfig {
        // The row's cached weather (currentData, daysData) and warning columns are not read, so
        // the resulting WidgetConfig keeps only widget identity, location, size, timestamp and
        // display flags.
        return WidgetConfig(
            widgetId = dataModel.widgetId,
            rensavelId = dataModel.rensavelId,
            latitude = dataModel.latitude,
            longitude = dataModel.longitude,
            width = dataModel.width,
            height = dataModel.height,
            lastUpdated = dataModel.lastUpdated,
            isTodayView = dataModel.isTodayView,
            isClockEnabled = dataModel.isClockEnabled,
            isGeoLocated = dataModel.isGeoLocated,
            isTransparent = dataModel.isTransparent,
            callDays = dataModel.callDays
        )
    }
}
