/*
 * Adapter data-change callback that replaces the view model's on-demand map with a new one from
 * BaseWeatherViewModel.createOnDemandMap.
 */
package es.zenritec.weatherapp.presentation.view

import es.zenritec.weatherapp.presentation.viewmodel.BaseWeatherViewModel
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel

class PoiDetailsResetOnDemandMap(private val receiver: PoiDetailsViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.onDemandMap = BaseWeatherViewModel.createOnDemandMap()
    }
}
