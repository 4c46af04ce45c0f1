package es.zenritec.weatherapp

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElTiempoApplicationTest {

    /** onCreate hands the breadcrumbs SDK its config; the PLS consent then switches tracking. */
    @Test
    fun startInitsBreadcrumbsAndConsentSwitchesThem() {
        val app = RuntimeEnvironment.getApplication() as ElTiempoApplication
        val manager = app.breadcrumbsManager
        waitFor { manager.locationProvider != null }
        app.onPlsNotify(true)
        waitFor { manager.locationProvider!!.isEnabled }
        app.onPlsNotify(false)
        waitFor { !manager.locationProvider!!.isEnabled }
    }

    // The application's work runs on Dispatchers.Default, off the test thread.
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }
}
