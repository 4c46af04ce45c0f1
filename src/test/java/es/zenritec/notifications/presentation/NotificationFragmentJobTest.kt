package es.zenritec.notifications.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Notification settings: the settings' link opens the screen; switching the precipitation
 * notices on (a tap records the request, the screen's effect carries it out) creates their channel
 * and stores the choice. The screen draws its section titles and its location switch on whole lines
 * (text measured as drawn), and each switch draws its knob.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val root = { (screen.binding.content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        for (res in listOf(R.string.settings_notification_location_notification, R.string.notification_cta_switch_title)) {
            val text = screen.getString(res)
            val drawn = start.waitFor { nodes(root()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && node.boundsInRoot.width > 0 } }
            val bounds = drawn.boundsInRoot
            assertTrue("$text: $bounds", bounds.height > 20 && bounds.width > bounds.height)
        }
        // The texts sit below the toolbar's title, not under it.
        start.waitFor { screen.toolbar.bottom.takeIf { it > 0 } }
        assertTrue(screen.binding.content.top >= screen.toolbar.bottom)
        // Each switch (a 24dp round tap target at a row's end) draws its knob: 8dp in from one end
        // is the knob's middle (the knob is 8dp, 4dp in from that end), 8dp in from the other is
        // the track, so the two colours differ.
        val view = screen.binding.content.getChildAt(0) as ViewRootForTest
        val size = (24 * screen.resources.displayMetrics.density).toInt()
        val switches = start.waitFor {
            nodes(root()).filter {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width == size && it.size.height == size
            }.takeIf { it.isNotEmpty() }
        }
        val shot = view.view.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } }
        val dp8 = (8 * screen.resources.displayMetrics.density).toInt()
        for (switch in switches) {
            val box = switch.boundsInRoot
            val y = box.center.y.toInt()
            assertNotEquals("switch at $box", shot.getPixel(box.left.toInt() + dp8, y), shot.getPixel(box.right.toInt() - dp8, y))
        }

        vm.checkNotificationByType(NotificationsConfigTypes.PRECIPITATIONS, false)
        start.waitFor { vm.notificationUiState.value.precipitationsNotifEnabled.takeIf { it } }
        assertTrue(vm.configurationUseCase.repository.isSectionEnabled("PRECIPITATIONS"))
        assertNotNull(vm.notificationManager.getNotificationChannel(NotificationsConfigTypes.PRECIPITATIONS.channelId))
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
