package com.rensavel.abl.persistence

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import kotlin.concurrent.thread

/** The location SDK's repository loads its stored state through the Room database (BreadcrumbDatabase_Impl). */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class BreadcrumbRepositoryTest {

    @Test
    fun initLoadsTheStoredConfigAndFallsBackToTheDefaultProfile() {
        val context = RuntimeEnvironment.getApplication()
        // Room refuses queries on the main thread, so the row is written from another one.
        thread { BreadcrumbDatabase.getInstance(context)!!.getConfigDao().insert(Config(userId = "user-1")) }.join()

        BreadcrumbRepository.init(context)
        val deadline = System.currentTimeMillis() + 20_000
        while (!BreadcrumbRepository.initialized && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertEquals("user-1", BreadcrumbRepository.config?.userId)
        // No profile row is stored: the in-memory profile is the default one.
        assertEquals(LocationProfile(), BreadcrumbRepository.locationProfile)
    }
}
