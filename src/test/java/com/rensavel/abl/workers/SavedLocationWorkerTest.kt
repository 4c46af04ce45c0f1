package com.rensavel.abl.workers

import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.Config
import com.rensavel.abl.persistence.LocationProfile
import com.rensavel.abl.persistence.SavedLocation
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class SavedLocationWorkerTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        Timber.uprootAll()
        BreadcrumbRepository.completedTasks.clear()
    }

    /** The saved-location upload worker: duplicates are dropped and each request carries at most 15 places. */
    @Test
    fun uploadSendsTheDistinctSavedLocationsInBatchesOfFifteen() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val sent = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("Sending [")) sent.add(message)
            }
        })
        BreadcrumbRepository.config = Config(userId = "u1", osadId = "saved-ad-id", destinationZone = "zone.test")
        BreadcrumbRepository.locationProfile = LocationProfile()
        val places = (1..16).map { SavedLocation(id = it, latitude = 40.0 + it / 100.0, longitude = -3.0, name = "p$it") }
        BreadcrumbRepository.completedTasks.addAll(places + places[0])
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = DefaultWorkerFactory.createWorkerWithDefaultFallback(
            RuntimeEnvironment.getApplication(), SavedLocationWorker::class.java.name, params
        ) as SavedLocationWorker

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        assertEquals(2, sent.size)
        assertTrue(sent[0], sent[0].startsWith("Sending [https://zone.test/api/searchv3/get.html?userId=u1&osadid=saved-ad-id&"))
        assertEquals(15, sent[0].substringAfter("&name=").substringBefore("&").split(";").size)
        assertEquals(listOf("p16"), sent[1].substringAfter("&name=").substringBefore("&").split(";"))
    }
}
