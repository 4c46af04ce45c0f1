package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Splash callback that switches on kind. Each branch casts the payload to a different type.
 */
class SplashEventHandler(
    private val viewModel: SplashViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            // Load data for the location once the geolocation has been checked
            0 -> {
                val notificationId = payload as String?

                Timber.k("ADS_TEST")
                Timber.b("get poi data")
                // Data is loaded only after geolocation is checked. searchShown is set in either
                // case.
                if (viewModel.geoLocationChecked) {
                    viewModel.viewModelScope.launch {
                        viewModel.getDataByLocation(notificationId)
                    }
                }
                viewModel.searchShown = true
            }
            // Token received
            1 -> {
                val id = payload as String
                // The id is stored first. A registration with true is launched only when the
                // followed ids need an update.
                viewModel.configurationUseCase.setNotificationId(id)
                if (viewModel.configurationUseCase.needsUpdateFollowingIds()) {
                    viewModel.viewModelScope.launch {
                        viewModel.registerDevice(true)
                    }
                }
            }
            // Register the device when the flag is set
            2 -> {
                val hasLocation = payload as Boolean
                if (hasLocation) {
                    viewModel.viewModelScope.launch {
                        viewModel.registerDevice(false)
                    }
                }
            }
            // Update the ready flag of the UI state
            3 -> {
                payload as Boolean
                viewModel.uiStateFlow.update { it.copy(cmpReady = payload) }
            }
            // Store the country of the received POI
            4 -> {
                payload as Triple<*, *, *>
                viewModel.locationProvider.setLocationName(
                    (payload.third as Poi?)?.regionList?.findCountry()?.id ?: "",
                )
            }
            else -> {
                viewModel.notificationId = payload as String?
            }
        }
    }
}
