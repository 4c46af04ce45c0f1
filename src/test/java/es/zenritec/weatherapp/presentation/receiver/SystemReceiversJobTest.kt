package es.zenritec.weatherapp.presentation.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import es.zenritec.stubserver.StubServer
import es.zenritec.widget.WidgetWorkManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The system broadcasts the app listens to (boot, upgrade, locale and time zone changes), each
 * handed to its receiver as the system hands it, with the app's own graph injected.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SystemReceiversJobTest {

    private val stub = StubServer()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = stub.answer(request)
        }
    }

    @After
    fun stop() = server.shutdown()

    /** After a reboot the widgets' data gets its forced refresh from the widget worker. */
    @Test
    fun bootSchedulesTheForcedWidgetUpdate() {
        val app = app()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val work = WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(WidgetWorkManager.FORCE_UPDATE_WIDGET_WEATHER_DATA_WORKER).get()
        assertEquals(1, work.size)
    }

    /** After an upgrade every placed widget of the app is redrawn. */
    @Test
    fun upgradeRedrawsThePlacedWidgets() {
        val app = app()
        val realTime = AppWidgetProviderInfo().apply { provider = ComponentName(app, "es.zenritec.weatherapp.WidgetCode") }
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            addInstalledProvider(realTime)
            addBoundWidget(5, realTime)
        }

        AppUpgradeReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))

        val update = shadowOf(app).broadcastIntents.last { it.component == realTime.provider }
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.action)
        assertArrayEquals(intArrayOf(5), update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }

    /** A new system language, with none picked in the app, re-registers the device with its token and user id. */
    @Test
    fun localeChangeRegistersTheDevice() {
        val app = app(token = "push-token-1")

        LocaleChangedReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))

        val body = deviceRegistration()
        assertTrue(body, body.contains("\"device_token\":\"push-token-1\""))
        assertTrue(body, body.contains("\"device_id\":\"user-7\""))
    }

    /** A new time zone re-registers the device with the token and user id it holds. */
    @Test
    fun timezoneChangeRegistersTheDevice() {
        val app = app(token = "push-token-2")

        TimezoneChangeReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))

        val body = deviceRegistration()
        assertTrue(body, body.contains("\"device_token\":\"push-token-2\""))
        assertTrue(body, body.contains("\"platform\":\"android\""))
        assertTrue(body, body.contains("\"device_id\":\"user-7\""))
    }

    // The endpoints (and the cached push token and user id) are read when the application starts, so they are
    // written before it exists.
    private fun app(token: String? = null): android.app.Application {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = "http://127.0.0.1:${server.port}/"
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("es.zenritec.weatherapp-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        File(prefs, "ElTiempoPreferencesHelper.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                listOf("NEW_APP_ENDPOINT", "DIAD_ENDPOINT", "JWPLAYER_ENDPOINT")
                    .joinToString("") { "<string name=\"$it\">$url</string>\n" } +
                (token?.let { "<string name=\"DEVICE_TOKEN_CACHE\">$it</string>\n" } ?: "") +
                "<string name=\"userId\">user-7</string>\n</map>\n"
        )
        return RuntimeEnvironment.getApplication()
    }

    // The receivers register on their own threads (the locale step passes through the main looper):
    // the first device registration the server gets.
    private fun deviceRegistration(): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = server.takeRequest(50, TimeUnit.MILLISECONDS)
            if (request?.method == "POST" && request.path.orEmpty().endsWith("/devices")) return request.body.readUtf8()
        }
        throw AssertionError("no device registration")
    }
}
