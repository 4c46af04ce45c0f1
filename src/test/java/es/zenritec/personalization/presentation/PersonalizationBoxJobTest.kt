package es.zenritec.personalization.presentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.weatherapp.presentation.adapter.holder.PersonalizationCtaHolder
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home personalization box (§3.14): the Home's layout lists it; its row's feels-like box fetches
 * the conditions at the page's place and draws the feels-like temperature under its title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homePersonalizationBoxShowsTheFeelsLikeTemperature() {
        start.start()
        val list = start.home.binding.rvHome
        val row = start.home.boxAdapter!!.items.indexOfFirst { it is BoxDisplayModel.Personalization }
        assertTrue(row >= 0)
        val shown = start.waitFor {
            list.scrollToPosition(row)
            val root = (list.findViewHolderForAdapterPosition(row) as? PersonalizationCtaHolder)?.view?.getChildAt(0) as? ViewRootForTest
            texts(root?.semanticsOwner?.unmergedRootSemanticsNode).takeIf { t -> t.any { it.matches(Regex("-?\\d+º")) } }
        }
        assertTrue(shown.toString(), start.home.getString(R.string.drawer_edit_fragment_feels_like) in shown)
    }

    private fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
