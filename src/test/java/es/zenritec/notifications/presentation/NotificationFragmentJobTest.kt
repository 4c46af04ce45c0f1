package es.zenritec.notifications.presentation

import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Notification settings (§3.13): the settings' link opens the screen; switching the precipitation
 * notices on (a tap records the request, the screen's effect carries it out) creates their channel
 * and stores the choice.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationFragmentJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun switchingPrecipitationOnCreatesItsChannelAndStoresIt() {
        start.start()
        val screen = start.open<NotificationFragment>("settings/show/notifications")
        val vm = screen.viewModel
        start.waitFor { vm.uiState.value.isNotificationEnabled.takeIf { it } }
        assertFalse(vm.notificationUiState.value.precipitationsNotifEnabled)

        vm.checkNotificationByType(NotificationsConfigTypes.PRECIPITATIONS, false)
        start.waitFor { vm.notificationUiState.value.precipitationsNotifEnabled.takeIf { it } }
        assertTrue(vm.configurationUseCase.repository.isSectionEnabled("PRECIPITATIONS"))
        assertNotNull(vm.notificationManager.getNotificationChannel(NotificationsConfigTypes.PRECIPITATIONS.channelId))
    }
}
