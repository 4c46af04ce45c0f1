package es.zenritec.weatherapp.presentation.view.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import es.zenritec.coretemp.presentation.model.display.common.PoiLogicBehavior
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.coretemp.R as CoreR
import es.zenritec.widget.WidgetSmallLightCode
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The widget configuration job: the launcher's configure intent opens the 4x1 screen for a widget
 * id, which shows its appearance options and place prompt, the place picked on the search screen
 * shows in the widget's preview, and it and the chosen view are saved for that id, and leaving the screen hands the id back with
 * RESULT_OK and refreshes the widget.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetConfigJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun configureOpensSavesThePlaceAndHandsTheIdBack() {
        start.start()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(WidgetConfigFourByOneActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup()
        val activity = controller.get()
        val fragment = start.waitFor { start.find(activity.supportFragmentManager, WidgetConfigFragment::class.java) }
        assertEquals(7, fragment.viewModel.widgetId)

        // The search screen hands its place back through the config screen's back stack entry.
        val picked = SelectedPoiDisplayModel("28079", "Madrid", null, null)
        fragment.findNavController().currentBackStackEntry!!.savedStateHandle["searchResultBundle"] =
            Bundle().apply { putSerializable("searchResultBundle", Gson().toJson(picked)) }
        start.waitFor { fragment.viewModel.selectedLogic.takeIf { it == PoiLogicBehavior.ManualLogic } }
        // The widget's preview shows the picked place.
        start.waitFor { start.shown(fragment.binding.widgetContainer).takeIf { "Madrid" in it } }
        // The screen shows its two appearance options as tabs and its place prompt readably.
        val options = listOf(activity.getString(CoreR.string.widget_option_tab1), activity.getString(CoreR.string.widget_option_tab2))
        assertTrue(start.shown(fragment.requireView()).toString(), start.shown(fragment.requireView()).containsAll(options))
        val prompt = activity.getString(R.string.incentive_widget_location_title)
        assertTrue(start.readableTexts(fragment.requireView()).toString(), prompt in start.readableTexts(fragment.requireView()))
        // The "today" choice of the appearance options is saved at once with the place.
        fragment.viewModel.selectWeatherInfo(1)

        // Back on the screen, the widget's stored config is found: the setup is done.
        start.waitFor {
            controller.pause().resume()
            activity.configDone.takeIf { it }
        }
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val refresh = shadowOf(app).broadcastIntents.last { it.component?.className == WidgetSmallLightCode::class.java.name }
        assertEquals(7, refresh.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.single())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: one app start a sandbox
    fun fourByOnePreviewShowsTheWindSpeedNotItsUnit() {
        start.start()
        val activity = Robolectric.buildActivity(WidgetConfigFourByOneActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get()
        val fragment = start.waitFor { start.find(activity.supportFragmentManager, WidgetConfigFragment::class.java) }
        val picked = SelectedPoiDisplayModel("28079", "Madrid", null, null)
        fragment.findNavController().currentBackStackEntry!!.savedStateHandle["searchResultBundle"] =
            Bundle().apply { putSerializable("searchResultBundle", Gson().toJson(picked)) }
        start.waitFor { start.shown(fragment.binding.widgetContainer).takeIf { "Madrid" in it } }
        // The 4x1 preview's wind field shows Madrid's wind speed (a number, 8-16 at the stand-in), not its unit ("km/h").
        val wind = fragment.binding.widgetContainer.findViewById<TextView>(R.id.tvWindValueFour)!!.text.toString()
        assertTrue(start.shown(fragment.binding.widgetContainer).toString(), wind.matches(Regex("\\d+([.,]\\d+)?")))
    }
}
