package es.zenritec.weatherapp.presentation.worker

import android.content.Intent
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeofencingUpdateReceiverTest {

    /** The reload button of the "weather at my location" notification runs the geofencing worker once. */
    @Test
    fun reloadRunsTheGeofencingWorkerOnce() {
        val app = RuntimeEnvironment.getApplication()

        GeofencingUpdateReceiver().onReceive(app, Intent(app, GeofencingUpdateReceiver::class.java))

        val work = WorkManager.getInstance(app).getWorkInfosByTag(GeofencingWorker::class.java.name).get()
        assertEquals(1, work.size)
    }
}
