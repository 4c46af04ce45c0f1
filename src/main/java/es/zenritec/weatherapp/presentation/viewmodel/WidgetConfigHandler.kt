/*
 * Stores widget preview data in the config view model and completes a shared deferred so an
 * awaiting caller can continue. Kind 0 fills up to four day models, kind 1 builds the warning
 * model, and the error kind builds it from an empty list.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.DayHeightDomain
import kotlinx.coroutines.CompletableDeferred

internal class WidgetConfigHandler(
    private val viewModel: WidgetConfigViewModel,
    private val deferred: CompletableDeferred<Unit>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            // Forecast days loaded
            0 -> {
                payload as DayHeightDomain
                // An empty day list throws at the first index before the deferred completes; with
                // three days, the first three models are set and the fourth keeps its previous
                // value.
                with(payload.day) {
                    viewModel.firstDayModel =
                        viewModel.daysWidgetDisplayMapper.toDayWidgetDisplayModel(this[0])
                    if (this.size > 1) viewModel.secondDayModel = viewModel.daysWidgetDisplayMapper.toDayWidgetDisplayModel(this[1])
                    if (this.size > 2) viewModel.thirdDayModel = viewModel.daysWidgetDisplayMapper.toDayWidgetDisplayModel(this[2])
                    if (this.size > 3) viewModel.fourthDayModel = viewModel.daysWidgetDisplayMapper.toDayWidgetDisplayModel(this[3])
                }
                deferred.complete(Unit)
            }
            // Widget warnings received
            1 -> {
                payload as List<Nothing>
                viewModel.warningModel = viewModel.warningWidgetWeatherDisplayMapper.toWarningWidgetDisplayModel(payload)
                deferred.complete(Unit)
            }
            // Warnings failed to load
            else -> {
                payload as BaseError
                viewModel.warningModel = viewModel.warningWidgetWeatherDisplayMapper.toWarningWidgetDisplayModel(emptyList())
                // Completing here as well means a failed warning load still resumes the waiting
                // caller.
                deferred.complete(Unit)
            }
        }
    }
}
