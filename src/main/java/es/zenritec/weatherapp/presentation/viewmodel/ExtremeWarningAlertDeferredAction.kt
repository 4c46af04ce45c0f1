/*
 * Suspends until it has the extreme warning alert, which it gets by passing the view model to a
 * static BaseWeatherViewModel function.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.WarningExtremeAlert

internal class ExtremeWarningAlertDeferredAction(
    private val viewModel: BaseWeatherViewModel
) {
    suspend fun invoke(): WarningExtremeAlert {
        return BaseWeatherViewModel.fetchExtremeWarningAlert(viewModel)
    }
}
