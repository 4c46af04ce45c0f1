package es.zenritec.core.presentation.didomi

import android.app.Application
import es.zenritec.core.domain.contract.DidomiListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DidomiManagerTest {

    @Test
    fun aConsentRefusalReachesTheAppAsEverySdkSwitchedOff() {
        val notified = mutableListOf<Pair<String, Boolean>>()
        val app = object : DidomiListener {
            override fun onPlsNotify(enabled: Boolean) { notified.add("pls" to enabled) }
            override fun onAmazonGeolocationNotify(enabled: Boolean) { notified.add("tam" to enabled) }
            override fun onFacebookNotify(enabled: Boolean) { notified.add("facebook" to enabled) }
            override fun onFirebaseAnalyticsNotify(enabled: Boolean) { notified.add("analytics" to enabled) }
            override fun onFirebaseCrashlyticsNotify(enabled: Boolean) { notified.add("crashlytics" to enabled) }
            override fun onFirebaseInAppsNotify(enabled: Boolean) { notified.add("inapps" to enabled) }
            override fun onKochavaNotify(enabled: Boolean) { notified.add("kochava" to enabled) }
            override fun onPushNotificationsNotify(enabled: Boolean) { notified.add("push" to enabled) }
        }
        val manager = DidomiManager(RuntimeEnvironment.getApplication())
        manager.app = app
        manager.init()
        notified.clear()

        manager.disagreeToAll()

        // The consent listener that init registers recomputes the status on the change. (The SDK
        // stand-in is one instance, so listeners of other tests' managers may report too.)
        assertEquals(
            listOf("pls", "tam", "analytics", "crashlytics", "push", "inapps", "facebook", "kochava").map { it to false }.toSet(),
            notified.toSet()
        )
    }
}
