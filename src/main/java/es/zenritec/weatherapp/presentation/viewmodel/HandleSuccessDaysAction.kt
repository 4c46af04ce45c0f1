/*
 * Publishes the day forecast display model to the view model's errorData holder. The model
 * combines mapped heights with day info built from the days and the pending deferred's result.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.weather.presentation.model.DayComponentDisplayModel

internal class HandleSuccessDaysAction(
    private val viewModel: BaseWeatherViewModel,
    private val domain: DayHeightDomain,
    private val days: List<Any>
) {
    suspend fun invoke() {
        val liveData = viewModel.errorData
        // Heights are mapped before waiting on the pending deferred
        val heights = viewModel.heightDisplayMapper.mapList(domain.height)
        // With no pendingDeferred, the pair carries null and nothing suspends. Otherwise the value
        // is assigned only after the deferred completes.
        liveData.value = WrapHelper.wrapData(
            data = DayComponentDisplayModel(
                info = viewModel.dayInfoDisplayMapper.toDayDisplayModels(
                    Pair(days, viewModel.pendingDeferred?.await())
                ),
                heightsConfiguration = heights
            )
        )
    }
}
