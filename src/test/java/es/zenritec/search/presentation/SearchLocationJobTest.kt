package es.zenritec.search.presentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import es.zenritec.search.R
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Location search, the device's place: before any query the list offers the place the device
 * is at (the stand-in's place nearest the fix, Madrid), and tapping it makes it the Home's place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchLocationJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun theDevicePlaceRowOpensItOnTheHome() {
        start.start()
        val search = start.open<SearchFragment>("search")
        val title = search.getString(R.string.search_triple_location)
        val root = { (search.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        val row = start.waitFor {
            nodes(root()).lastOrNull { node -> SemanticsActions.OnClick in node.config && texts(node).contains(title) }
                ?.takeIf { search.viewModel.suggestionData.locationPoi?.code == "28079" }
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("28079", start.waitFor { HomePagerFragments.poi }.code)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
}
