package com.rensavel.abl.workers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rensavel.abl.persistence.BreadcrumbRepository
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class PeriodicLocationWorkerTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** The periodic location run: the repository is set up first, then the last known fix is stored as a breadcrumb and published in the process. */
    @Test
    fun lastLocationIsStoredAndPublished() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        BreadcrumbRepository.initialized = false
        val app = RuntimeEnvironment.getApplication()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7; time = 1000L }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        val published = ArrayList<Location>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                published.add(intent.getBundleExtra(intent.action)!!.getParcelable("location")!!)
            }
        }, IntentFilter("com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE"))
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = DefaultWorkerFactory.createWorkerWithDefaultFallback(
            app, PeriodicLocationWorker::class.java.name, params
        ) as PeriodicLocationWorker

        // Off the main thread, as WorkManager runs it (the repository's database refuses the main thread).
        var result: ListenableWorker.Result? = null
        var stored: List<Double>? = null
        thread {
            result = worker.doWork()
            stored = BreadcrumbRepository.breadcrumbDao.getAll()!!.map { it.latitude }
        }.join()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(40.4), stored)
        assertEquals(40.4, published.single().latitude, 0.0)
    }
}
