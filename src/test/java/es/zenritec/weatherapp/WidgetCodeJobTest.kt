package es.zenritec.weatherapp

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByTwoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The 5x2 widget as the launcher's widget host drives it: an APPWIDGET_UPDATE broadcast to the
 * provider draws the widget's RemoteViews.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetCodeJobTest {

    /** A widget with nothing stored yet draws the placeholder with its configure button's word; that button opens the 5x2 configuration. */
    @Test
    fun updateWithoutStoredDataDrawsPlaceholderWhoseButtonOpensConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, WidgetCode::class.java) }
        manager.addInstalledProvider(provider)
        manager.addBoundWidget(5, provider)

        // The host's update reaches a new provider instance (Hilt injects it in onReceive); onUpdate
        // draws each id through updateAction with a locale-applied context, whose AppWidgetManager
        // Robolectric keeps apart from the application's, so the test runs that action on the
        // application context.
        val code = WidgetCode()
        code.onReceive(app, Intent(app, WidgetCode::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        runBlocking { WidgetCode.updateAction(code, app, 5) }
        // The host's view of the widget shows the configure button's word; tapping it opens the configuration.
        val word = app.getString(R.string.configure)
        val drawn = waitFor { manager.getViewFor(5)?.let { shown(it) }?.firstOrNull { it.text.toString() == word } }

        drawn.performClick()
        val config = shadowOf(app).nextStartedActivity
        assertEquals(WidgetConfigFiveByTwoActivity::class.java.name, config.component!!.className)
        assertEquals(5, config.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    // The text views that are shown under [view] (the host's view is in no window: visibility counts).
    private fun shown(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The drawing runs on the provider's IO dispatcher: the main looper and that thread get time.
    private fun <T> waitFor(found: () -> T?): T {
        repeat(200) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return found() ?: throw AssertionError("not reached in time")
    }
}
