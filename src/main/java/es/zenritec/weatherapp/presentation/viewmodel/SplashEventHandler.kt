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

                Timber.tag("ADS_TEST").d("get poi data $notificationId")
                // searchShown is set once the POI data is asked for.
                viewModel.loadPoiData()
                viewModel.searchShown = true
            }
            // Token received
            1 -> {
                val id = payload as String
                // The device is registered again only when the token is new; it is stored first.
                val repository = viewModel.configurationUseCase.repository
                if (repository.getDeviceId() != id) {
                    repository.saveUserId(id)
                    registerDevice(id)
                }
            }
            // Register the device when the flag is set
            2 -> {
                val hasLocation = payload as Boolean
                if (hasLocation) {
                    registerDevice(viewModel.configurationUseCase.repository.getDeviceId())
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

    private fun registerDevice(token: String) {
        viewModel.viewModelScope.launch {
            viewModel.registerDeviceUseCase.registerDevice(
                token, viewModel.configurationUseCase.repository.getLastLocationId(),
                if (!viewModel.isTestMode) "android" else "huawei", null
            )
        }
    }
}
