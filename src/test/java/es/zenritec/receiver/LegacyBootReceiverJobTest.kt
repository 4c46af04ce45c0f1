package es.zenritec.receiver

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older generation's boot receiver, handed the boot broadcast as the system hands it: the
 * hourly geofencing work is scheduled only once notifications have been enabled.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyBootReceiverJobTest {

    @Test
    fun bootSchedulesGeofencingOnlyWithNotificationsEnabled() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)

        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(0, work.getWorkInfosForUniqueWork("geofencing_work_tag").get().size)

        app.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE).edit()
            .putBoolean("notifications_enabled", true).commit()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(1, work.getWorkInfosForUniqueWork("geofencing_work_tag").get().size)
    }
}
