package es.zenritec.weather.presentation.view

import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weather.presentation.model.DayDetailsComponentDisplayModel
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Day detail: a row of the days list hands on the day's link (forecast/.../days/{time}),
 * which opens the detail on the days tab: it finds the place, loads its 14 days and selects the
 * tapped one, whose page draws that day's temperatures.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeatherDetailJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun dayRowOpensTheDayDetail() {
        start.start()
        val days = start.open<DaysListFragment>("days/poi/28079/height/0")
        val list = start.waitFor { days.viewModel.uiStateFlow.value.days?.takeIf { it.isNotEmpty() } }
        val third = list.filterIsInstance<DaysInfoDisplayModel.Day>()[2].day
        // What the row's click hands on (DaysListItemsIndexedDefault3).
        days.viewModel.mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToDayWeatherDetail(
            days.viewModel.currentPoiKey, days.viewModel.latitude?.toString(),
            days.viewModel.longitude?.toString(), days.viewModel.height, third.time.toString()
        )
        val detail = start.waitFor { start.find<WeatherDetailFragment>() }
        val shown = start.waitFor { detail.viewModel.detailsByTab[1] as? DayDetailsComponentDisplayModel }
        assertEquals(14, shown.dayDisplayModel.size)
        assertEquals(2, detail.viewModel.selectedIndexByTab[1])
        assertEquals("Madrid", detail.viewModel.poi?.name)
        // The pager turns to the tapped day's page, which draws its maximum and minimum.
        val root = { (detail.binding.composeView.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode }
        val temperature = shown.dayDisplayModel[2].temperature
        start.waitFor { start.texts(root()).takeIf { "${temperature.max}º" in it && "${temperature.min}º" in it } }
    }
}
