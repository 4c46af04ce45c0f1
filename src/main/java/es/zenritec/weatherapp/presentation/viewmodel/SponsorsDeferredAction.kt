/*
 * Suspends until it has the sponsor list, which it gets by passing the view model to a static
 * BaseWeatherViewModel function.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.Sponsor

internal class SponsorsDeferredAction(
    private val viewModel: BaseWeatherViewModel
) {
    suspend fun invoke(): List<Sponsor> {
        return BaseWeatherViewModel.fetchSponsor(viewModel)
    }
}
