/*
 * Wraps two widget repository writes, a configuration update and a snapshot of the weather data
 * shown in a widget. Each passes the repository call's result to BaseUseCase.subscribe along with
 * the caller's subscriber, which receives the outcome. No state is kept between calls.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract
import es.zenritec.weatherapp.domain.model.WidgetConfig
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SaveWidgetConfigUseCase @Inject constructor(
    private val widgetRepository: WidgetRepositoryContract,
    dispatcher: CoroutineDispatcher
) :
    BaseUseCase(dispatcher) {
    suspend fun saveWidgetConfig(widgetConfig: WidgetConfig, subscriber: Subscriber<Any?>) {
        return subscribe(widgetRepository.updateWidgetConfig(widgetConfig), subscriber)
    }

    /**
     * Forwards every display value to saveWidgetData in the same order, with time last. The
     * humidity list is untyped and warningDisplayItem may be null.
     */
    suspend fun saveWidgetMeteo(
        widgetId: Int,
        widgetWeatherDisplayModel: CurrentWidgetWeatherDisplayModel,
        widgetWeeklyHumidityDisplayModel: List<*>,
        rangeHour: String,
        rangeTemp: String,
        probPrecipitation: String,
        warningDisplayItem: WarningWidgetWeatherDisplayModel?,
        time: Long,
        subscriber: Subscriber<Any?>
    ) {
        // The same subscriber gets the save result.
        return subscribe(
            widgetRepository.saveWidgetData(
                widgetId,
                widgetWeatherDisplayModel,
                widgetWeeklyHumidityDisplayModel,
                rangeHour, rangeTemp, probPrecipitation, warningDisplayItem, time
            ),
            subscriber
        )
    }
}
