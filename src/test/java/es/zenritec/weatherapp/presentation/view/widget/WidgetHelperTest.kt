package es.zenritec.weatherapp.presentation.view.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetHelperTest {

    /** The refresh after the widget worker: one update per provider of the app that has widgets placed. */
    @Test
    fun updateAllWidgetsSendsOneUpdatePerPlacedProviderOfTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        fun provider(pkg: String, cls: String) = AppWidgetProviderInfo().apply { provider = ComponentName(pkg, cls) }
        val realTime = provider(app.packageName, "es.zenritec.weatherapp.WidgetCode")
        val clock = provider(app.packageName, "es.zenritec.weatherapp.presentation.widget.ClockWidget41Code")
        val notPlaced = provider(app.packageName, "es.zenritec.weatherapp.MediumWidgetCode")
        val otherApp = provider("com.example.other", "com.example.other.Widget")
        listOf(realTime, clock, notPlaced, otherApp).forEach { manager.addInstalledProvider(it) }
        manager.addBoundWidget(7, realTime)
        manager.addBoundWidget(8, realTime)
        manager.addBoundWidget(9, clock)
        manager.addBoundWidget(10, otherApp)

        WidgetHelper.updateAllWidgets(app)

        val sent = shadowOf(app).broadcastIntents.associateBy { it.component }
        assertEquals(setOf(realTime.provider, clock.provider), sent.keys)
        sent.values.forEach { assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, it.action) }
        assertArrayEquals(intArrayOf(7, 8), sent.getValue(realTime.provider).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.sortedArray())
        assertArrayEquals(intArrayOf(9), sent.getValue(clock.provider).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }
}
