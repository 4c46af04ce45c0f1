/*
 * Each invocation replaces the view model's on-demand map with a freshly created one.
 */
package es.zenritec.weatherapp.presentation.view

import es.zenritec.weatherapp.presentation.viewmodel.BaseWeatherViewModel

internal class BoxLoaderHandler(
    private val receiver: BaseWeatherViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onDemandMap = BaseWeatherViewModel.createOnDemandMap()
    }
}
