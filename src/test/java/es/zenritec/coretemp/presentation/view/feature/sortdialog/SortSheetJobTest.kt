package es.zenritec.coretemp.presentation.view.feature.sortdialog

import android.net.Uri
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sort sheet: the sort link the screen flow raises opens the sheet with the options of
 * the list's type, the current order checked and "near me" usable when location is granted.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SortSheetJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun sortLinkOpensTheSkiOptionsWithTheCurrentOrderChecked() {
        app.start()
        val sortInfo = Uri.encode("{\"sortType\":\"SKI\",\"preselectType\":\"km_open_percent\"}")
        val sheet = app.open<RoundButtonBottomSheetDialog>("sort?sortInfo=$sortInfo")
        val options = app.waitFor { sheet.viewModel.uiState.value.dataList.takeIf { it.isNotEmpty() } }

        assertEquals(listOf("alphabetical_order", "closest_location", "km_open_percent", "lifts_open_percent"), options.map { it.sortType })
        assertEquals(listOf("km_open_percent"), options.filter { it.isChecked }.map { it.sortType })
        assertEquals(true, options.filterIsInstance<SortTypeDisplayModel.ClosestStationsToLocation>().single().isLocationActive)
        assertFalse(sheet.viewModel.uiState.value.isWarning)
        // The sheet (a window of its own) draws each option by its name.
        val names = listOf(R.string.alphabetical_order, R.string.slope_longitude_percent, R.string.lifts_percent).map { sheet.getString(it) }
        app.waitFor { app.shown(sheet.dialog?.window?.decorView).takeIf { it.containsAll(names) } }
    }
}
