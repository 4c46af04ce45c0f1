package es.zenritec.widget

import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.weatherapp.ElTiempoApplication
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateWidgetWorkerJobTest {

    /** The periodic widget refresh, built by the app's worker factory: with no widget stored it stops its own schedule. */
    @Test
    fun refreshWithNoWidgetStoredCancelsThePeriodicWork() {
        val app = RuntimeEnvironment.getApplication() as ElTiempoApplication
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
        val workManager = WorkManager.getInstance(app)
        WidgetWorkManager(workManager).schedulePeriodicUpdate()
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, UpdateWidgetWorker::class.java.name, params) as UpdateWidgetWorker

        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val periodic = workManager.getWorkInfosForUniqueWork(WidgetWorkManager.UPDATE_WIDGET_WEATHER_DATA_WORKER).get()
        assertEquals(listOf(WorkInfo.State.CANCELLED), periodic.map { it.state })
    }
}
