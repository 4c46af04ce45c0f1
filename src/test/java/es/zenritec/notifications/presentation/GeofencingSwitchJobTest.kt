package es.zenritec.notifications.presentation

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import es.zenritec.notifications.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The geofencing switch of the notification settings: the value the switch stores
 * (setNotificationsEnabled) is the one the screen shows when it opens again (its row drawn); the home stepper
 * tooltip's rule, in the slot beside it, is not moved by it. Turning the switch on draws it on and
 * schedules the geofence background work.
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

    // Its own sandbox (native graphics, to read the knob's pixels): the app starts once per sandbox.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun turningTheGeofencingSwitchOnDrawsItOnAndSchedulesTheGeofenceWork() {
        // The user lets the app use the location all the time, as the fixed notification needs.
        start.start(before = {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        })
        val screen = start.open<NotificationFragment>("settings/show/notifications")
        val vm = screen.viewModel
        start.waitFor { vm.uiState.value.isNotificationEnabled.takeIf { it } }
        val view = screen.binding.content.getChildAt(0) as ViewRootForTest
        val title = screen.getString(R.string.settings_fixed_notification)
        val density = screen.resources.displayMetrics.density
        // The switch of the row titled "Notificación fija": the 24dp round tap target beside that title.
        val switch = start.waitFor {
            nodes(view.semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width == (24 * density).toInt() &&
                    title in start.texts(it.parent)
            }
        }
        // The switch is drawn on when its knob (8dp, 4dp in from an end) sits at the end: 8dp in from
        // the start is track, of the colour 2dp in, and 8dp in from the end is the knob, of another.
        val drawnOn = {
            view.measureAndLayoutForTest()
            val box = switch.boundsInRoot
            // The switch's square drawn as a frame draws it.
            val shot = Bitmap.createBitmap(box.width.toInt(), box.height.toInt(), Bitmap.Config.ARGB_8888)
            view.view.draw(Canvas(shot).apply { translate(-box.left, -box.top) })
            val y = shot.height / 2
            val track = shot.getPixel((2 * density).toInt(), y)
            val atStart = shot.getPixel((8 * density).toInt(), y)
            val atEnd = shot.getPixel(shot.width - (8 * density).toInt(), y)
            shot.recycle()
            track == atStart && track != atEnd
        }
        assertFalse(drawnOn())

        // The user taps the switch on.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        start.waitFor { drawnOn().takeIf { it } }
        // The geofence work is scheduled (waiting or running), not cancelled.
        val states = WorkManager.getInstance(screen.requireContext())
            .getWorkInfosForUniqueWork("geofencing_work_tag").get().map { it.state }
        assertTrue("$states", states.any { it == WorkInfo.State.ENQUEUED || it == WorkInfo.State.RUNNING })
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
