package es.zenritec.pss.presentation

import android.view.View
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Rain graph error path: when the server has no hours for the place (404 for an unknown id),
 * the chart is hidden and the error card shows in its place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PssRainGraphErrorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun unknownPlaceShowsTheErrorCard() {
        start.start()
        val pss = start.open<PssRainGraphFragment>("pss/poi/99999")
        start.waitFor { pss.binding.card.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, pss.binding.actionImageInfo.visibility)
        assertEquals(View.GONE, pss.binding.composeView.visibility)
        assertNull(pss.viewModel.state.value.pssChart)
        // The card draws the error's title and its button's word.
        val error = ActionInfoType.ForecastError("precipitation_chart", null)
        val words = listOf(error.titleResId, error.firstButtonResId!!).map { pss.getString(it) }
        start.waitFor { start.shown(pss.binding.card).takeIf { it.containsAll(words) } }
    }
}
