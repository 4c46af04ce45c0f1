package es.zenritec.notifications.presentation

import es.zenritec.notifications.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The geofencing switch of the notification settings: the value the switch stores
 * (setNotificationsEnabled) is the one the screen shows when it opens again (its row drawn); the home stepper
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
        val screen = start.open<NotificationFragment>("settings/show/notifications")
        val vm = screen.viewModel
        start.waitFor { vm.uiState.value.isNotificationEnabled.takeIf { it } }
        assertFalse(vm.notificationUiState.value.geofencing.isActivatedGeofencing)
        val repository = vm.configurationUseCase.repository
        repository.setNotificationsEnabled(true)

        // The screen's permission hook reloads the switches, as on each return to the screen.
        vm.onLocationPermissionGranted()
        start.waitFor { vm.notificationUiState.value.geofencing.isActivatedGeofencing.takeIf { it } }
        // The screen draws the switch's row by its title.
        start.waitFor { start.shown(screen.binding.content).takeIf { screen.getString(R.string.settings_fixed_notification) in it } }
        // No favorite added yet: the stepper tooltip stays off whatever the geofencing switch holds.
        assertFalse(repository.isNotificationsEnabled())
    }
}
