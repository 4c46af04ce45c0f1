package es.zenritec.weather.presentation.viewmodel

import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaysHourViewModelTest {

    // The repositories and services are never called here: each is an interface answering nothing.
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T

    @Test
    fun theAdSlotsOfAListAreNumberedOneAndTwoThenShareTheScrollSlot() {
        val configuration = ConfigurationUseCase(none(), Dispatchers.Unconfined)
        val model = DaysListViewModel(
            GetDaysUseCase(none(), none(), Dispatchers.Unconfined), DayInfoDisplayMapper(), HeightDisplayMapper(),
            none(), GetWarningDetailUseCase(none(), Dispatchers.Unconfined), none(), configuration
        )
        val list = ArrayList<Any?>()
        repeat(3) { model.addMultiItem(list.size, list) { slot -> slot } }

        // Without the oversize banner each slot allows 250; the second one also 100, placed first.
        assertEquals(
            listOf(
                Triple(mutableListOf(250), "multi_1", 1),
                Triple(mutableListOf(100, 250), "multi_2", 2),
                Triple(mutableListOf(250), "multi_scroll", 3)
            ),
            list
        )
    }

    @Test
    fun aPlaceLinksHeightIsKeptOnceSetAndZeroIsNeverStored() {
        val configuration = ConfigurationUseCase(none(), Dispatchers.Unconfined)
        val model = DaysListViewModel(
            GetDaysUseCase(none(), none(), Dispatchers.Unconfined), DayInfoDisplayMapper(), HeightDisplayMapper(),
            none(), GetWarningDetailUseCase(none(), Dispatchers.Unconfined), none(), configuration
        )
        // The link days/poi/{id}/height/{h} hands (id, h, false), as DaysHoursFragment reads its arguments.
        model.onEvent(Triple("28079", "0", false))
        assertEquals(null, model.height)
        model.onEvent(Triple("28079", "1500", false))
        model.onEvent(Triple("28079", "2000", false))
        assertEquals("1500", model.height)
        assertEquals("28079", model.currentPoiKey)
    }
}
