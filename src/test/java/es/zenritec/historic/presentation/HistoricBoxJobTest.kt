package es.zenritec.historic.presentation

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.historic.presentation.model.ObrivoMonthDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home monthly historic box: the Home's layout lists it; once its row is shown the Home asks
 * for the place's monthly figures and its list draws this month's in the box, each figure whole (not one letter a line).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoricBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeHistoricBoxShowsThisMonthsFigures() {
        start.start()
        val list = start.home.binding.rvHome
        val row = start.home.boxAdapter!!.items.indexOfFirst { it is BoxDisplayModel.HistoricCta }
        assertTrue(row >= 0)
        val month = start.waitFor {
            list.scrollToPosition(row)
            start.home.viewModel.historicBoxData.value?.displayModel as? ObrivoMonthDisplayModel
        }
        assertEquals(ZonedDateTime.now().monthValue, java.time.Month.values().indexOfFirst {
            it.getDisplayName(java.time.format.TextStyle.FULL, es.zenritec.core.domain.helper.DateHelper.locale).equals(month.month, true)
        } + 1)
        start.waitFor {
            list.scrollToPosition(row)
            val box = (list.findViewHolderForAdapterPosition(row) as? HistoricHolder)?.composeView
            month.icons.first().title.takeIf { box != null && it in start.drawnTexts(box) }
        }
    }
}
