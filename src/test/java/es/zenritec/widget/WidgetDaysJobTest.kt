package es.zenritec.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.WidgetCode
import es.zenritec.weatherapp.presentation.model.DayWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByTwoActivity
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFourByTwoActivity
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.ZoneId

/**
 * The 4x2 widget with its days: the configuration screen previews the
 * place picked on the search screen with today and the next three days and saves them, the widget
 * draws them, and the refresh of a widget with a place stores the days again, today first; a 5x2
 * widget configured with the device's location previews and saves the place there.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetDaysJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun pickedPlaceIsPreviewedSavedDrawnAndRefreshedWithItsDays() {
        start.start()
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, WidgetMediumLightCode::class.java) }
        manager.addInstalledProvider(provider)
        manager.addBoundWidget(9, provider)
        manager.addBoundWidget(10, provider)
        val today = LocalDate.now(ZoneId.of("Europe/Madrid")).toString()

        val activity = Robolectric.buildActivity(WidgetConfigFourByTwoActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)).setup().get()
        val fragment = start.waitFor { start.find(activity.supportFragmentManager, WidgetConfigFragment::class.java) }
        fragment.findNavController().currentBackStackEntry!!.savedStateHandle["searchResultBundle"] =
            Bundle().apply { putSerializable("searchResultBundle", Gson().toJson(SelectedPoiDisplayModel("28079", "Madrid", null, null))) }

        // The preview: the place's conditions at its coordinates and its first four days.
        val preview = start.waitFor { fragment.viewModel.uiState.value.widgetWeather }
        assertEquals("28079", preview.poiId)
        assertEquals("Madrid", preview.current.poiName)
        assertTrue(preview.today!!.dayTime, preview.today!!.dayTime.startsWith(today))

        // The saved preview is what the widget draws.
        val code = WidgetMediumLightCode()
        code.onReceive(app, Intent(app, WidgetMediumLightCode::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        start.waitFor { runBlocking(Dispatchers.IO) { code.widgetPresenter.widgetDataDao.findById(9)?.daysData } }
        runBlocking(Dispatchers.IO) { WidgetCode.updateAction(code, app, 9) }
        val view = manager.getViewFor(9)!!
        assertEquals("Madrid", view.findViewById<TextView>(R.id.tPoiName)!!.text.toString())
        assertEquals(preview.tomorrow!!.maxTemperature, view.findViewById<TextView>(R.id.tTomorrowMaxTemp)!!.text.toString())

        // The refresh worker's step for a widget with a place and nothing stored yet.
        val stored = runBlocking(Dispatchers.IO) {
            code.widgetPresenter.widgetDataDao.upsert(WidgetDB(10, "28079", 4, 2, 0L, false, true, false, false, null, null,
                true, 0, 0, 0, null, null, null))
            code.widgetPresenter.getWidgetDataList(10, app)
            code.widgetPresenter.widgetDataDao.findById(10)!!.daysData
        }
        val days = Gson().fromJson(stored, Array<DayWidgetWeatherDisplayModel>::class.java)
        assertEquals(4, days.size)
        assertTrue(days[0].dayTime, days[0].dayTime.startsWith(today))
        assertTrue(days[0].maxTemperature, Regex("-?\\d+º").matches(days[0].maxTemperature))

        // "Use my location" on a 5x2 widget's configuration: the place at the device's fix, kept as
        // a geolocated widget.
        val geo = Robolectric.buildActivity(WidgetConfigFiveByTwoActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 11)).setup().get()
        val geoFragment = start.waitFor { start.find(geo.supportFragmentManager, WidgetConfigFragment::class.java) }
        geoFragment.viewModel.getLastLocation(false)
        assertEquals("28079", start.waitFor { geoFragment.viewModel.uiState.value.widgetWeather }.poiId)
        assertTrue(start.waitFor { runBlocking(Dispatchers.IO) { code.widgetPresenter.widgetDataDao.findById(11) } }.isGeoLocated)
    }
}
