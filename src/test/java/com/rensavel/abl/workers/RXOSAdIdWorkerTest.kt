package com.rensavel.abl.workers

import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class RXOSAdIdWorkerTest {

    @Test
    fun aFailedLookupFallsBackToTheSavedAdId() {
        // No Play services here, so the lookup throws and the id stored in the loaded config is used.
        BreadcrumbRepository.config = Config(osadId = "saved-ad-id")

        assertEquals("saved-ad-id", RXOSAdIdWorker.fetchAdvertisingId(RuntimeEnvironment.getApplication()))
    }
}
