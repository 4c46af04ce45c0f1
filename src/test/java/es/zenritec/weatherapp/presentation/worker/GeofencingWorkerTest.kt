package es.zenritec.weatherapp.presentation.worker

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeofencingWorkerTest {

    /** The hourly "weather at my location" notification needs location permission: without it the run fails, not retried, and posts nothing. */
    @Test
    fun withoutLocationPermissionTheRunFailsAndPostsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = GeofencingWorker(app, params)
        worker.permissionChecker = PermissionHelper(app, BuildVersionHelper())
        worker.notificationManager = NotificationManagerCompat.from(app)

        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.failure(), result)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
