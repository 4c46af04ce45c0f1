/*
 * Use case that looks up a widget's configuration by id and unwraps the DataResponse into a
 * nullable WidgetConfig, with no subscriber involved.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract
import es.zenritec.weatherapp.domain.model.WidgetConfig
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetWidgetConfigUseCase @Inject constructor(
    private val widgetRepository: WidgetRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getWidgetDataById(widgetId: Int): WidgetConfig? {
        // Null comes back for any non-success response and for success data that is not a
        // WidgetConfig, so callers cannot tell these cases apart.
        return when (val result = widgetRepository.getWidgetConfig(widgetId)) {
            is DataResponse.SuccessResponse -> result.data as? WidgetConfig
            else -> null
        }
    }
}
