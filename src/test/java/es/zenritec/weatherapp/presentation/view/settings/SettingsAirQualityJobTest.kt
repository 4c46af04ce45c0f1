package es.zenritec.weatherapp.presentation.view.settings

import android.Manifest
import android.content.ComponentName
import android.content.Context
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
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

/**
 * Settings > air-quality standard (job 11): the deep link the settings hub opens brings up the
 * screen in MainActivity, and picking the European standard stores it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsAirQualityJobTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun settingsLinkOpensTheScreenAndTheEuropeanChoiceIsStored() {
        val main = startMain()
        // The settings hub's entry raises this flow; here the Home tab's pager raises it.
        val pager = waitFor { find<HomePagerFragment>(main.get().supportFragmentManager) }
        pager.viewModel.navigateToUri("settings/show/pollution", addScheme = true)
        val screen = waitFor {
            find<SettingsAirQualityFragment>(main.get().supportFragmentManager)
                ?.takeIf { it.viewModel.uiState.value.airQualityMethods.isNotEmpty() }
        }
        assertTrue(screen.viewModel.uiState.value.airQualityMethods.first { it.isChecked } is AirQualityMethodDisplayModel.American)

        screen.viewModel.onSelectedMethod(screen.viewModel.uiState.value.airQualityMethods.first { it is AirQualityMethodDisplayModel.European })
        waitFor { screen.viewModel.uiState.value.airQualityMethods.firstOrNull { it.isChecked && it is AirQualityMethodDisplayModel.European } }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        assertEquals(true, prefs.getBoolean("CONFIG_EUROPEAN_NORMATIVE", false))
    }

    /** The launcher start of AppStartJobTest, up to MainActivity. */
    private fun startMain(): ActivityController<MainActivity> {
        val url = server.start()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("uncaught on ${thread.name}: $e") }
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("es.zenritec.weatherapp-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        File(prefs, "ElTiempoPreferencesHelper.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                listOf("NEW_APP_ENDPOINT", "DIAD_ENDPOINT", "JWPLAYER_ENDPOINT")
                    .joinToString("") { "<string name=\"$it\">$url</string>\n" } + "</map>\n"
        )
        val app = RuntimeEnvironment.getApplication()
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
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T? =
        all(manager).firstNotNullOfOrNull { it as? T }

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun <T> waitFor(found: () -> T?): T {
        repeat(300) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return found() ?: throw AssertionError("not reached in time")
    }
}
