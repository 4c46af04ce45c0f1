package es.zenritec.weatherapp.presentation.worker

import android.Manifest
import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import es.zenritec.weatherapp.ElTiempoApplication
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The hourly "weather at my location" notification: with the location granted, the
 * worker the app's factory builds reads the weather at the device's fix and posts it, ongoing,
 * with the place's name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GeofencingNotificationJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun postsTheWeatherAtTheDevicesPlace() {
        start.start()
        val app = RuntimeEnvironment.getApplication() as ElTiempoApplication
        // Turning the notice on asks for the location in the background as well.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, GeofencingWorker::class.java.name, params) as GeofencingWorker

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // It is posted once the weather icon has loaded.
        val notice = start.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull() }
        val content = notice.contentView.apply(app, FrameLayout(app))
        assertEquals("Madrid", content.findViewById<TextView>(R.id.locality_txt)!!.text.toString())
    }
}
