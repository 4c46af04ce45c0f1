/*
 * Chooses the splash step from the location permission and the stored manual POI. When there is no
 * permission and no POI, the first run shows a location-not-chosen error and enables three
 * notification types, and later runs reset the permission request. Otherwise it opens the splash
 * timing window and continues startup.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun SplashViewModel.applyPermissionsState() {
    val hasNoLocationPermission = !locationProvider.isPermissionGranted()
    val hasNoPoisSaved = !configurationUseCase.preferences.contains("MANUAL_POI_KEY")
    // This branch runs only once, because the seen flag written below sends the same situation to
    // the reset branch afterwards.
    if (hasNoLocationPermission && hasNoPoisSaved && !configurationUseCase.preferences.has_seen_geolocation_warning()) {
        requestPermissionsShown = true
        configurationUseCase.preferences.set_warning_is_visible("is_show_new_warning_home_design", true)
        _uiState.update { state ->
            state.copy(locationNotChosenError = Unit)
        }
        configurationUseCase.preferences.set_has_seen_geolocation_warning()
        configurationUseCase.setNotificationEnabled(NotificationsConfigTypes.PRECIPITATIONS.key, true)
        configurationUseCase.setNotificationEnabled(NotificationsConfigTypes.WARNINGS.key, true)
        configurationUseCase.setNotificationEnabled(NotificationsConfigTypes.POLLEN.key, true)
    } else if (hasNoLocationPermission && hasNoPoisSaved) {
        resetRequestPermissions()
    } else {
        startTime = Instant.now()
        // If geoLocationChecked is true, the window ends two seconds after the start; otherwise
        // start and end are about equal.
        endTime = Instant.now().plusSeconds(if (geoLocationChecked) 2 else 0)
        if (!geoLocationChecked) {
            checkSplashTimes()
        } else if (searchVisible) {
            checkSplashTimes()
        }
        // POI data is loaded only when the permission request was shown earlier and no manual POI
        // is saved.
        if (requestPermissionsShown) {
            viewModelScope.launch {
                if (hasNoPoisSaved) loadPoiData()
            }
        }
        checkSendPermissionsLog()
    }
}
