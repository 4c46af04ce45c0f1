package es.zenritec.weatherapp

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.widget.ClockWidget41Code
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The 4x1 clock widget with a place picked: the refresh fetches the place's
 * current conditions from the server and stores them, and the widget then draws the place's name
 * and temperature.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetWeatherJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun pickedPlaceIsFetchedStoredAndDrawn() {
        start.start()
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, ClockWidget41Code::class.java) }
        manager.addInstalledProvider(provider)
        manager.addBoundWidget(5, provider)
        val code = ClockWidget41Code()
        code.onReceive(app, Intent(app, ClockWidget41Code::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE))

        runBlocking(Dispatchers.IO) {
            // The row the configuration screen stores for a place picked on the search screen.
            code.widgetPresenter.widgetDataDao.upsert(WidgetDB(5, "28079", 4, 1, 0L, true, true, false, false, null, null,
                false, 0, 0, 0, null, null, null))
            // The refresh worker's step for one widget, then the provider's drawing.
            code.widgetPresenter.getWidgetDataList(5, app)
            WidgetCode.updateAction(code, app, 5)
        }

        val view = manager.getViewFor(5)!!
        assertEquals("Madrid", view.findViewById<TextView>(R.id.tPoiName)!!.text.toString())
        val temperature = view.findViewById<TextView>(R.id.tCurrentTemperature)!!.text.toString()
        assertTrue(temperature, Regex("-?\\d+º").matches(temperature))
    }
}
