package es.zenritec.maps.presentation.feature.detail

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import es.zenritec.coasts.presentation.feature.list.CoastListFragment
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Map detail: a coast's row in the coasts list ("coast/home") opens the coast's map detail
 * ("maps/detail?mapType=..."), a tab per map type, and the selected type's page shows the images
 * the stand-in serves for the coast's region, with the shown image's time above it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapDetailJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun aCoastsRowOpensItsMapImages() {
        start.start()
        val coasts = start.open<CoastListFragment>("coast/home")
        val coast = start.waitFor { coasts.viewModel.uiState.value.coastsList.firstOrNull() }
        val list = { (coasts.binding.composeView.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode }
        val row = start.waitFor { nodes(list()).firstOrNull { coast.name in start.texts(it) && SemanticsActions.OnClick in it.config } }
        row.config[SemanticsActions.OnClick].action!!.invoke()

        val detail = start.waitFor { start.find<MapDetailFragment>() }
        val root = { (detail.binding.composeView.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode }
        // The tabs: the coast's map types by their words, each drawn on one line, the first one's page shown.
        start.waitFor { start.drawnTexts(detail.binding.composeView).takeIf { it.containsAll(listOf("Viento", "Oleaje", "Temperatura del agua")) } }
        val page = ViewModelProvider(detail)["0", MapTypeViewModel::class.java]
        val (image, time) = start.waitFor { page.uiState.value.mapDetailData }
        // The page draws the time of the image it shows, and that image came from the stand-in.
        val hour = SimpleDateFormat("HH:mm", DateHelper.locale).format(Date(time))
        start.waitFor { start.texts(root()).firstOrNull { it.endsWith(" $hour") } }
        assertTrue(server.asked.any { it.startsWith("/api/v2/maps/images/coastwind/${coast.region.lowercase()}") })
        start.waitFor { server.asked.firstOrNull { image.endsWith(it) && it.startsWith("/static/coastwind-") } }
    }

    private fun nodes(node: SemanticsNode?): List<SemanticsNode> =
        if (node == null) emptyList() else listOf(node) + node.children.flatMap { nodes(it) }
}
