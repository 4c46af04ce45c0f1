package es.zenritec.remoteconfig

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import es.zenritec.storage.data.local.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Fetched remote-config values are stored in the app's preferences by their form: whole numbers as
 * ints, lowercase true/false as booleans, the rest as strings; a value that is no text is skipped
 * (and reported) without stopping the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateRemoteConfigCacheCallbackTest {

    @Test
    fun valuesAreStoredByTheirForm() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
        val preferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        val helper = SharedPreferencesHelper(preferences, Gson(), "https://default.example/", context)
        val source = object : RemoteConfigInterface {
            override fun fetchConfig(callback: UpdateRemoteConfigCacheCallback) = Unit
        }

        UpdateRemoteConfigCacheCallback(RemoteConfig(source, helper)).onSuccess(
            linkedMapOf("enable_air_quality_map" to "true", "bad" to 5, "interstitial_days" to "42", "label" to "True")
        )

        assertEquals(true, preferences.getBoolean("enable_air_quality_map", false))
        assertFalse(preferences.contains("bad"))
        assertEquals(42, preferences.getInt("interstitial_days", 0))
        assertEquals("True", preferences.getString("label", null))
    }
}
