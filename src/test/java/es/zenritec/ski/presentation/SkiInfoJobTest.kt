package es.zenritec.ski.presentation

import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Ski station info: the station's link opens its info, which loads the stand-in server's ski
 * info into the boxes (calendar, open pistes, ads, activities, sectors, source) and titles the
 * toolbar with the station's name; the boxes are drawn under the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SkiInfoJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun stationLinkShowsItsInfo() {
        start.start()
        val info = start.open<SkiInfoFragment>("ski/poi/s-18999")
        val boxes = start.waitFor { info.viewModel.uiState.value.skiInfo }
        assertEquals(
            listOf(0, 1, 2, 3, 2, 4, 5),
            boxes.map { it.viewType }
        )
        val toolbar = start.waitFor { info.viewModel.toolbarDisplay.value }
        assertEquals(ToolbarType.Custom("Sierra Nevada"), toolbar.type)
        // The station's current conditions give the list's ads their targeting params.
        start.waitFor { info.viewModel.adParams }
        start.waitFor { info.binding.listCardsContainer.adapter?.itemCount?.takeIf { it == boxes.size } }
        assertEquals(SkiInfoBoxTypeDisplayModel.PistesOpenByLevel::class, boxes[1]::class)
        // The screen draws them: the station's name in the toolbar, the calendar's opening day and the
        // first activity under it.
        assertEquals("Sierra Nevada", info.binding.skiInfoToolbar.dataBinding.title.text.toString())
        val list = info.binding.listCardsContainer
        fun drawn(row: Int) = start.waitFor {
            list.scrollToPosition(row)
            ((list.findViewHolderForAdapterPosition(row) as? ComposeViewHolder)?.view?.getChildAt(0) as? ViewRootForTest)
                ?.semanticsOwner?.unmergedRootSemanticsNode?.let { start.texts(it) }?.takeIf { it.isNotEmpty() }
        }
        assertTrue(list.top >= info.binding.skiInfoToolbar.bottom)
        assertTrue((boxes[0] as SkiInfoBoxTypeDisplayModel.CalendarBox).start in drawn(0))
        // Its labels are drawn dark on the white card, readably.
        assertTrue(start.readableTexts(list).containsAll(listOf("Apertura", "Cierre")))
        // The boxes are titled in words: the season's and the open pistes'.
        assertTrue("Temporada" in drawn(0) && "Pistas abiertas" in drawn(1))
        assertTrue((boxes[3] as SkiInfoBoxTypeDisplayModel.Activities).items.first().title in drawn(3))
    }
}
