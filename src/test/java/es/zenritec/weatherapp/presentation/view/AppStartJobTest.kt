package es.zenritec.weatherapp.presentation.view

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

/**
 * The start job: the launcher opens the splash, the splash hands on to MainActivity, and the Home
 * tab loads the weather at the device's location from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartJobTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun launcherLeadsToMainWithHomeWeather() {
        val url = server.start()
        // Crashlytics hands an uncaught exception of the app's threads on to the default handler,
        // and ends the process when there is none: here it is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("uncaught on ${thread.name}: $e") }
        // The endpoints are read when the application starts, so they are written before it exists.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("es.zenritec.weatherapp-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        File(prefs, "ElTiempoPreferencesHelper.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                listOf("NEW_APP_ENDPOINT", "DIAD_ENDPOINT", "JWPLAYER_ENDPOINT")
                    .joinToString("") { "<string name=\"$it\">$url</string>\n" } + "</map>\n"
        )
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        val (lat, lon) = server.firstPlace()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })

        Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = waitFor { homeFragment(main.supportFragmentManager)?.takeIf { it.viewModel.boxList.isNotEmpty() } }
        assertEquals("Madrid", home.viewModel.currentConditions!!.poiName)
        assertTrue(home.viewModel.boxList.first() is BoxDisplayModel.HomeWeather)
        // The billing flows' initial states do not send the start back to the splash.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    private fun homeFragment(manager: FragmentManager): HomeFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? HomeFragment ?: (it as Fragment).childFragmentManager.let(::homeFragment)
    }

    // The app's work runs on its own threads and the main looper: both get time until [found] answers.
    private fun <T> waitFor(found: () -> T?): T {
        repeat(300) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return found() ?: throw AssertionError("not reached in time")
    }
}
