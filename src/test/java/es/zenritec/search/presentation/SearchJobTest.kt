package es.zenritec.search.presentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Location search: a name typed in the search field asks the server for the places of that
 * name, the list shows them, and a tapped place becomes the Home's place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun aPlaceFoundByNameOpensOnTheHome() {
        start.start()
        val search = start.open<SearchFragment>("search")
        val root = { (search.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        val field = start.waitFor { nodes(root()).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bilbao"))
        start.waitFor { server.asked.firstOrNull { "/pois/name/Bilbao/" in it } }

        val row = start.waitFor {
            nodes(root()).lastOrNull { node -> SemanticsActions.OnClick in node.config && texts(node).contains("Bilbao") }
        }
        assertTrue(search.viewModel.uiState.value.poiListDisplayModel.orEmpty().any { it?.code == "48020" })
        row.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("48020", start.waitFor { HomePagerFragments.poi }.code)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
}
