package es.zenritec.tide.presentation

import android.view.View
import android.widget.TextView
import es.zenritec.tide.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Tides error path: when the server has no tides for the place (404 for an unknown id), the
 * screen offers the coastal-point button instead of a chart, and no day tabs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TidesErrorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun unknownPlaceShowsTheCoastalButton() {
        start.start()
        val tides = start.open<TidesFragment>("tides/poi/99999")
        start.waitFor { tides.viewModel.state.value.showCtaCoastalPoint.takeIf { it } }
        val button = start.waitFor { tides.binding.button.takeIf { it.visibility == View.VISIBLE } }
        val text = button.context.getString(R.string.coastal_button)
        assertTrue(button.findViewsWithText(text))
        assertEquals(emptyList<Any>(), tides.viewModel.state.value.tabDataList)
    }

    private fun View.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { (it as? TextView)?.text == text }
}
