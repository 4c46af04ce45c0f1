package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.ViewModelProvider
import es.zenritec.airquality.presentation.model.AirQualityArgumentsDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Air quality for a location, its view model as the app's Hilt graph builds it: a place's
 * coordinates load its days and hours from the stand-in server; the first day is selected, and a
 * selected day's best and worst hours are, without the European normative, its lowest and highest index.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AirQualityPoiViewModelTest {

    private val server = StubServer()
    private val app = MainStart(server)

    @After
    fun stop() = app.stop()

    @Test
    fun aPlacesCoordinatesLoadItsDaysAndHours() {
        app.start()
        val (lat, lon) = server.firstPlace()
        val vm = ViewModelProvider(app.main)[AirQualityPoiViewModel::class.java]
        vm.onEvent(WrapSponsorBundle(AirQualityArgumentsDisplayModel(null, lat.toString(), lon.toString(), null), null))

        val state = app.waitFor { vm.uiState2.value.takeIf { it.days.isNotEmpty() && it.hours != null && it.aqi != null } }
        assertEquals(state.days[0].aqi, state.aqi)

        // Tomorrow's hours are all in the stand-in's 48 (today's may be none near midnight).
        vm.selectDay(1)
        val day = vm.uiState2.value
        assertEquals(day.days[1].aqi, day.aqi)
        // Without the European normative the hours rank by their index value.
        val tomorrow = day.hours!!.filter { it.aqi?.value != -1 && it.time.toLocalDate() == day.bestHour!!.time.toLocalDate() }
        assertEquals(tomorrow.minOf { it.aqi!!.value }, day.bestHour!!.aqi!!.value)
        assertEquals(tomorrow.maxOf { it.aqi!!.value }, day.worseHour!!.aqi!!.value)
    }
}
