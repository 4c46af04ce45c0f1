package com.rensavel.abl.workers

import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.Config
import com.rensavel.abl.persistence.LocationProfile
import es.zenritec.pls.BreadcrumbsConfigLoader
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class FetchConfigWorkerTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** The config worker's tracking check: the app's config says off while the stored flag says on, so tracking stops. */
    @Test
    fun trackingStopsWhenTheAppsConfigTurnsItOff() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setErrorHandler { }
        val stored = Config(userId = "u1", configClassName = BreadcrumbsConfigLoader::class.java.name, plsEnabled = true)
        BreadcrumbRepository.config = stored
        BreadcrumbRepository.locationProfile = LocationProfile()
        BreadcrumbRepository.initialized = true
        PLSLocationServices.locationEnabled = true
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = DefaultWorkerFactory.createWorkerWithDefaultFallback(
            RuntimeEnvironment.getApplication(), FetchConfigWorker::class.java.name, params
        ) as FetchConfigWorker

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        assertFalse(stored.plsEnabled)
        assertFalse(PLSLocationServices.locationEnabled)
    }
}
