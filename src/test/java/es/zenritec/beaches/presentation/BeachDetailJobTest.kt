package es.zenritec.beaches.presentation

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.PoiDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Beach detail: a beach of the beaches list opens its page, loaded from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BeachDetailJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun aBeachOfTheListOpensItsPage() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        start.waitFor { beaches.binding.tabsRecyclerView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val list = start.waitFor { beaches.binding.poiRecyclerView.takeIf { it.visibility == View.VISIBLE } }
        // The row's tap goes to the card's body, the innermost clickable (the container's only drops the ripple).
        val row = start.waitFor {
            ((list.findViewHolderForAdapterPosition(0) as? ComposeViewHolder)?.view?.getChildAt(0) as? ViewRootForTest)
                ?.semanticsOwner?.rootSemanticsNode?.let(::nodes)?.lastOrNull { SemanticsActions.OnClick in it.config }
        }
        assertTrue(start.texts(row).toString(), "Playa de la Concha" in start.texts(row))
        row.config[SemanticsActions.OnClick].action!!.invoke()
        val page = start.waitFor { start.find<PoiDetailsFragment>() }
        // The page draws the beach's name and its region.
        start.waitFor { start.shown(page.view).takeIf { "Playa de la Concha" in it && "País Vasco" in it } }
        assertEquals("beach_detail" to "forecast", page.viewModel.getTrackingScreenPair())
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
