package es.zenritec.notifications.presentation

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The geofencing switch of the notification settings: the value the switch stores
 * (setNotificationsEnabled) is the one the screen shows when it opens again; the home stepper
 * tooltip's rule, in the slot beside it, is not moved by it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GeofencingSwitchJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun theStoredGeofencingSwitchShowsOnWhenTheSettingsOpen() {
        start.start()
        val vm = start.open<NotificationFragment>("settings/show/notifications").viewModel
        start.waitFor { vm.uiState.value.isNotificationEnabled.takeIf { it } }
        assertFalse(vm.notificationUiState.value.geofencing.isActivatedGeofencing)
        val repository = vm.configurationUseCase.repository
        repository.setNotificationsEnabled(true)

        // The screen's permission hook reloads the switches, as on each return to the screen.
        vm.onLocationPermissionGranted()
        start.waitFor { vm.notificationUiState.value.geofencing.isActivatedGeofencing.takeIf { it } }
        // No favorite added yet: the stepper tooltip stays off whatever the geofencing switch holds.
        assertFalse(repository.isNotificationsEnabled())
    }
}
