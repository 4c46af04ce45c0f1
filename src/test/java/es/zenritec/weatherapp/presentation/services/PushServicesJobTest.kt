package es.zenritec.weatherapp.presentation.services

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import es.zenritec.stubserver.StubServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The push services (FCM and HMS), created and called as the push libraries do, with the app's own
 * graph injected.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushServicesJobTest {

    private val stub = StubServer()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = stub.answer(request)
        }
    }

    @After
    fun stop() = server.shutdown()

    /** A push with a title is stored in the history and shown under the stored row's id, which its tap carries. */
    @Test
    fun pushIsStoredAndShownUnderItsHistoryId() {
        val app = app()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("title" to "Aviso", "body" to "Lluvia fuerte", "uri" to "eltiempoweather://warnings")).build())

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = waitFor { manager.allNotifications.firstOrNull() }
        assertEquals("Aviso", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("eltiempoweather://warnings", tap.getStringExtra("uri"))
        val id = tap.getLongExtra("notif_id", -1)
        assertTrue(id > 0)
        assertEquals(posted, manager.getNotification(id.toInt()))
    }

    /** A typed push (a "notice") is shown in its type's channel, in the custom layout. */
    @Test
    fun typedPushIsShownInItsTypeChannel() {
        val app = app()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "title" to "Aviso", "body" to "Viento fuerte",
            "notice" to "{\"type\":\"WARNINGS\",\"level\":\"high\",\"uri\":\"eltiempoweather://warnings\"}",
        )).build())

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = waitFor { manager.allNotifications.firstOrNull() }
        assertEquals("aemet_notification_channel", posted.channelId)
        assertTrue(posted.contentView != null)
        assertEquals("PINPOINT", shadowOf(posted.contentIntent).savedIntent.getStringExtra("NOTIFICATION_TYPE"))
    }

    /** A new HMS token registers the device as a Huawei one with that token. */
    @Test
    fun newHmsTokenRegistersTheDevice() {
        app(token = "old-token")
        val service = Robolectric.setupService(MyHmsMessageService::class.java)

        service.onNewToken("hms-token")

        val body = deviceRegistration()!!
        assertTrue(body, body.contains("\"device_token\":\"hms-token\""))
        assertTrue(body, body.contains("\"platform\":\"huawei\""))
    }

    /** The token the device already holds registers nothing again. */
    @Test
    fun sameTokenRegistersNothing() {
        app(token = "fcm-token")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onNewToken("fcm-token")

        assertNull(deviceRegistration(tries = 20))
    }

    // The endpoints (and the cached push token) are read when the application starts, so they are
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
                (token?.let { "<string name=\"DEVICE_TOKEN_CACHE\">$it</string>\n" } ?: "") + "</map>\n"
        )
        return RuntimeEnvironment.getApplication()
    }

    // The services register on their own threads: the first device registration the server gets.
    private fun deviceRegistration(tries: Int = 200): String? {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = server.takeRequest(50, TimeUnit.MILLISECONDS)
            if (request?.method == "POST" && request.path.orEmpty().endsWith("/devices")) return request.body.readUtf8()
        }
        return null
    }

    private fun <T> waitFor(found: () -> T?): T {
        repeat(200) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        return found() ?: throw AssertionError("not reached in time")
    }
}
