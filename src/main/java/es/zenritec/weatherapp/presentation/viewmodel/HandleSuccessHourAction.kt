/*
 * Builds hour boxes from the hours and the pending deferred's result, then publishes them to
 * boxesData with mapped heights and the video forecast key. Last, it hands the same boxes to
 * updateHourBoxes.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.weather.presentation.model.HourComponentDisplayModel

internal class HandleSuccessHourAction(
    private val viewModel: BaseWeatherViewModel,
    private val hours: List<Any>,
    private val hourHeight: HourHeightDomain,
    private val boxConfiguration: BoxConfiguration,
    private val onComplete: () -> Unit
) {
    suspend fun invoke() {
        // Suspends until pendingDeferred completes when one is set. A null deferred puts null in
        // the pair's second slot.
        val boxes = viewModel.hourDisplayMapper.buildHourItems(
            Pair(hours, viewModel.pendingDeferred?.await())
        )

        viewModel.boxesData.value = WrapHelper.wrapData(
            HourComponentDisplayModel(
                heightsConfiguration = viewModel.heightDisplayMapper.mapList(hourHeight.height),
                info = boxes,
                videoForecastKey = viewModel.videoForecastKey?.takeIf { it.isNotEmpty() }
            )
        )

        // Runs only after boxesData has been assigned, and passes onComplete through.
        viewModel.updateHourBoxes(boxes, boxConfiguration, onComplete)
    }
}
