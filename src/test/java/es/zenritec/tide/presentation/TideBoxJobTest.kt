package es.zenritec.tide.presentation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home tides box: the Home's layout lists it with the tides of the page's conditions;
 * its list draws each tide's hour in the box, and the box's button opens the place's tides
 * ("tides/poi/{id}", today's, as the stand-in's tides fall today).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TideBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeTideBoxShowsTheTidesAndOpensThePlacesTides() {
        start.start()
        val box = start.home.boxAdapter!!.items.filterIsInstance<BoxDisplayModel.TidesBox>().single()
        assertEquals(4, box.tides.size)
        val root = start.show<BoxDisplayModel.TidesBox>()
        // Drawn readably (dark on the light card), as its button's word is.
        val seeMore = start.home.getString(es.zenritec.coretemp.R.string.see_more)
        start.waitFor { box.tides.first().hour.takeIf { root() != null && start.readableTexts(start.home.binding.rvHome).containsAll(listOf(it, seeMore)) } }

        // The card itself takes clicks without doing anything; the button is the last clickable.
        clickables(root()).last().config[SemanticsActions.OnClick].action!!()
        val tides = start.waitFor { start.find<TidesFragment>() }
        assertEquals(start.home.viewModel.currentPoi?.code, tides.arguments?.getString("poiId"))
        assertTrue(tides.arguments?.getString("dateParam") == null)
    }

    private fun clickables(node: SemanticsNode?): List<SemanticsNode> = if (node == null) emptyList() else
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { clickables(it) }
}
