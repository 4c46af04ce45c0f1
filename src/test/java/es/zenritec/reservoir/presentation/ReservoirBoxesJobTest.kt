package es.zenritec.reservoir.presentation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home reservoir boxes: the Home's layout lists them, its list draws each in its holder,
 * which hands the Home's place on to the box's view model (the Home's own, as a box's hiltViewModel
 * gets it). The reservoir box shows the reservoir of that place from its global region's list; the
 * community box the first stats row of the region, whose button opens the region's reservoirs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReservoirBoxesJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeBoxesShowThePlacesReservoirAndItsRegionsStats() {
        start.start()
        val box = ViewModelProvider(start.home)[ReservoirBoxViewModel::class.java]
        val reservoirRoot = start.show<BoxDisplayModel.ReservoirBox>()
        val reservoir = start.waitFor {
            box.uiState.value.takeIf { !it.isLoading }?.reservoirDisplayModelWrap?.displayModel as? ReservoirDisplayModel
        }
        // The list holds every place's reservoir: the box keeps the one of the Home's place.
        assertEquals(start.home.viewModel.currentPoi?.code, box.poiId)
        assertEquals(box.poi?.name, reservoir.name)
        assertFalse(reservoir.hasError)
        start.waitFor { reservoir.watershed.takeIf { it in start.texts(reservoirRoot()) } }
        // Its gauge draws the percentage on one line ("100" not over "%").
        assertTrue(start.waitFor { start.drawnTexts(reservoirRoot()).takeIf { "${reservoir.percentage}%" in it } }.isNotEmpty())

        val community = ViewModelProvider(start.home)[ReservoirCommunityBoxViewModel::class.java]
        val communityRoot = start.show<BoxDisplayModel.ReservoirRegionBox>()
        val stats = start.waitFor {
            community.uiState.value.takeIf { !it.isLoading }?.reservoirDisplayModelWrap?.displayModel as? ReservoirDisplayModel
        }
        assertFalse(stats.hasError)
        assertEquals(stats.name, stats.region)

        // Its holder handed the Home's place on too; its drawn button (enabled) opens, through the
        // Home, the reservoirs of the region.
        assertEquals(box.poiId, community.poiId)
        val seeAll = start.home.getString(es.zenritec.reservoir.R.string.reservoir_see_all_button)
        val button = start.waitFor { clickables(communityRoot()).lastOrNull { seeAll in start.texts(it) } }
        assertFalse(SemanticsProperties.Disabled in button.config)
        assertTrue(seeAll in start.readableTexts(start.home.binding.rvHome))
        button.config[SemanticsActions.OnClick].action!!()
        val list = start.waitFor { start.find<ReservoirListFragment>() }
        assertEquals("global_region", list.arguments?.getString("regionType"))
        assertEquals(stats.regionId, list.arguments?.getString("regionId"))
    }

    private fun clickables(node: SemanticsNode?): List<SemanticsNode> = if (node == null) emptyList() else
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { clickables(it) }
}
