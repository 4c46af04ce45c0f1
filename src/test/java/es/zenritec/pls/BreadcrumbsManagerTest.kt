package es.zenritec.pls

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.zenritec.weatherapp.ElTiempoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (ElTiempoApplication.onCreate -> BreadcrumbsManager.init) fetches the remote
 * config and stores what it brings in the app's preferences, where the app reads it.
 */
@RunWith(RobolectricTestRunner::class)
class BreadcrumbsManagerTest {

    @Test
    fun initStoresTheFetchedRemoteValues() {
        val app = RuntimeEnvironment.getApplication() as ElTiempoApplication
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
        // What the fetch brings (the stand-in serves the values set on it).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_tam_geolocation" to "true", "interstitial_days" to "3"))

        app.breadcrumbsManager.init()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app.sharedPreferencesHelper.getBooleanOrLegacy("enable_tam_geolocation", false))
        assertEquals(3, app.getSharedPreferences("ElTiempoPreferencesHelper", 0).getInt("interstitial_days", 0))
        FirebaseApp.clearInstancesForTest()
    }
}
