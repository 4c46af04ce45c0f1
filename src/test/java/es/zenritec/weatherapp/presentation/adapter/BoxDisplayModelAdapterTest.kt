package es.zenritec.weatherapp.presentation.adapter

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeTempDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconTextDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconType
import es.zenritec.coretemp.presentation.model.customview.PrecipitationBarHeight
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weatherapp.presentation.adapter.holder.HomeWeatherBoxHolder
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoxDisplayModelAdapterTest {

    @Test
    fun currentConditionsBoxIsDrawnByTheWeatherBoxBeforeItsSegmentsArrive() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recyclerView)
        val segments = HomeOnDemandData.WeatherSegmentsOnDemand()
        val shown = mutableListOf<Any>()
        val box = BoxDisplayModel.HomeWeather(
            "weather",
            WeatherHomeBoxDisplayModel(
                poiCode = "28079", poiName = "Madrid", poiRegion = "Madrid", date = "", icon = null,
                tempDisplayModel = WeatherHomeTempDisplayModel(
                    "21", "ºC", IconTextDisplayModel(IconType.TempTop, "25º"), IconTextDisplayModel(IconType.TempBottom, "12º")
                ),
                sensation = "20º", weatherDesc = "Soleado", isLocationEnabled = false,
                background = BackgroundDisplayModel.ClearDay,
                precipitation = PrecipitationDisplayModel("0 mm", "0%", 0, PrecipitationType.NONE, PrecipitationBarHeight.NONE, ""),
                wind = WindDisplayModel(WindDisplayModel.parseDirection("N"), "10", "km/h"),
                infoButtons = emptyList<Any>(), hasUnreadNotifications = false, warningInfo = null, pssInfo = null,
                dotsInfo = listOf(0, 1), onSearchRequested = null, onSettingsClick = null, onShareClick = null,
                showError = false
            )
        )
        recyclerView.adapter = BoxDisplayModelAdapter(
            recyclerView, listOf(box), "", null, null, mapOf("WEATHER_SEGMENTS_BOX_KEY" to segments), null,
            activity, Triple(0, 0, 0), { shown.add(it) }, null
        )

        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val holder = recyclerView.findViewHolderForAdapterPosition(0)
        assertTrue(holder is HomeWeatherBoxHolder)
        // The box shows the place although its segments have not arrived; the row is recorded for them.
        val root = ((holder as HomeWeatherBoxHolder).view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).containsAll(listOf("Madrid", "21", "Soleado")))
        assertEquals(0, segments.index)
        assertEquals(listOf<Any>("weather"), shown)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
