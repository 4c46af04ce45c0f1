/*
 * Declares the widget data store operations: saving the weather snapshot a widget shows, updating
 * its configuration, and reading that configuration back by widget id.
 */
package es.zenritec.weatherapp.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.weatherapp.domain.model.WidgetConfig
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel
import kotlinx.coroutines.flow.Flow

interface WidgetRepositoryContract {
    fun saveWidgetData(
        widgetId: Int,
        current: CurrentWidgetWeatherDisplayModel,
        daily: List<*>,
        lastSunset: String,
        nextSunrise: String,
        widgetUpdatedTime: String,
        warningModel: WarningWidgetWeatherDisplayModel?,
        lastUpdateWarning: Long
    ): Flow<DataResponse<Boolean>>

    fun updateWidgetConfig(widgetConfig: WidgetConfig): Flow<DataResponse<Boolean>>

    /**
     * Unlike the two Flow-returning writes, this read is a one-shot suspend call, and its data may
     * be null.
     */
    suspend fun getWidgetConfig(widgetId: Int): DataResponse<WidgetConfig?>
}
