package es.zenritec.flu.presentation

import es.zenritec.flu.R
import es.zenritec.flu.presentation.model.FluDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Flu incidence: the server's "flu" link, handed on as the More and Home boxes do, opens the
 * flu screen, which lists the week's resume and then the regions from the stand-in server, each drawn
 * under its name with its level, under the screen's title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FluJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun fluLinkListsTheWeekAndTheRegions() {
        start.start()
        val flu = start.open<FluFragment>("flu")
        val items = start.waitFor { flu.viewModel.uiStateFlow.value.fluData.takeIf { it.isNotEmpty() } }
        // The resume comes first, with the week and its dates; one row per region follows, sorted by name.
        val resume = items.first() as FluDisplayModel.Resume
        assertTrue(resume.week != null && resume.dateStart != null && resume.dateEnd != null)
        val regions = items.drop(1).map { it as FluDisplayModel.Region }
        assertTrue(regions.isNotEmpty())
        assertEquals(regions.map { it.communityName }.sorted(), regions.map { it.communityName })
        // The screen draws each region under its name (the places' regions), the first one Andalucía.
        val drawn = start.waitFor { start.shown(flu.binding.composeView).takeIf { "Andalucía" in it } }
        assertTrue(drawn.containsAll(regions.map { it.communityName }))
        // Over them the week is named, with its dates; each region's badge names its level.
        assertTrue("${start.main.getString(R.string.week_title)} ${resume.week}" in drawn)
        assertTrue(drawn.any { resume.dateEnd!!.toInstant().atZone(java.time.ZoneId.systemDefault()).year.toString() in it })
        assertTrue(drawn.containsAll(regions.map { start.main.getString(it.fluLevel.nameRes).uppercase() }))
        // The toolbar is titled with the screen's name.
        start.waitFor { start.shown(flu.binding.toolbar).takeIf { start.main.getString(R.string.flu_incidence_card_title) in it } }
    }
}
