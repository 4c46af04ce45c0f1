package es.zenritec.storage.data.local

import android.content.Context
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val helper = SharedPreferencesHelper(
        context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE),
        Gson(), "https://default.example/", context,
    )

    @Test
    fun appEndpointIsTheDefaultUntilTheEndpointSettingIsWritten() {
        assertEquals("https://default.example/", helper.getAppEndpoint())
        // The endpoint choice is written with putString under NEW_APP_ENDPOINT (setStringPreference).
        helper.putString("NEW_APP_ENDPOINT", "http://127.0.0.1:8080/")
        helper.putString("DEVICE_TOKEN_CACHE", "push-token")
        assertEquals("http://127.0.0.1:8080/", helper.getAppEndpoint())
    }
}
