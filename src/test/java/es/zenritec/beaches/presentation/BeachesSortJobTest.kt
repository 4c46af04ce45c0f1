package es.zenritec.beaches.presentation

import android.view.View
import com.google.gson.JsonParser
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import es.zenritec.coretemp.presentation.adapter.poiweather.PoiViewHolder
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog
import es.zenritec.coretemp.R
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Beaches sorted: the order chosen in the sort sheet reaches the beaches, which reload and check
 * it in the sheet when it is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BeachesSortJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    /** The innermost clickable node that shows [label]. */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in start.texts(it) }

    @Test
    fun theChosenOrderIsCheckedWhenTheSortIsOpenedAgain() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        start.waitFor { beaches.viewModel.uiStateFlow.value.poiData?.takeIf { list -> list.any { it is WeatherPoiContentType.Poi } } }
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Sort)
        val sheet = start.waitFor { start.find<RoundButtonBottomSheetDialog>() }
        val label = sheet.getString(R.string.beach_size_large_to_small)
        val option = start.waitFor {
            ((sheet.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.let { clickable(it, label) }
        }
        option.config[SemanticsActions.OnClick].action!!.invoke()
        sheet.dismiss()
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Sort)
        val again = start.waitFor { start.find<RoundButtonBottomSheetDialog>()?.takeIf { it !== sheet } }
        val options = start.waitFor { again.viewModel.uiState.value.dataList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("large_to_small"), options.filter { it.isChecked }.map { it.sortType })
    }

    /**
     * The closest order chosen after another one loads the beaches again from the first page: with more beaches
     * than a page (20), as the real server has, the list draws each beach once.
     */
    @Test
    // A sandbox of its own (native graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theClosestOrderAfterAnotherDrawsEachBeachOnce() {
        // The stand-in server's places and 20 more beaches, each nearer the device (Madrid) than La Concha.
        val data = JsonParser.parseString(File("stubs/es/zenritec/stubserver/places.json").readText()).asJsonObject
        val concha = data.getAsJsonArray("places").map { it.asJsonObject }.first { it["type"].asString == "beach" }
        for (i in 1..20) data.getAsJsonArray("places").add(concha.deepCopy().apply {
            addProperty("id", "b-${30000 + i}"); addProperty("name", "Playa $i"); addProperty("lat", concha["lat"].asDouble - i * 0.01)
        })
        val app = MainStart(StubServer(File.createTempFile("places", ".json").apply { deleteOnExit(); writeText(data.toString()) }.path))
        try {
            app.start()
            val beaches = app.open<BeachesFragment>("beaches")
            val state = beaches.viewModel.uiStateFlow
            app.waitFor { state.value.poiData?.takeIf { list -> list.any { it is WeatherPoiContentType.Poi } } }
            for (choice in listOf(R.string.beach_size_large_to_small, R.string.now_near_me)) {
                val shown = state.value.poiData
                beaches.viewModel.onTabSelected(TabTypeDisplayModel.Sort)
                val sheet = app.waitFor { app.find<RoundButtonBottomSheetDialog>() }
                val label = sheet.getString(choice)
                app.waitFor { ((sheet.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
                    ?.let { clickable(it, label) } }.config[SemanticsActions.OnClick].action!!.invoke()
                // The beaches come back in that order (a list other than the one shown before).
                app.waitFor { state.value.poiData?.takeIf { it !== shown && it.any { p -> p is WeatherPoiContentType.Poi } } }
            }
            beaches.viewModel.onTabSelected(TabTypeDisplayModel.List)
            val list = app.waitFor { beaches.binding.poiRecyclerView.takeIf { it.visibility == View.VISIBLE } }
            // The rows drawn one by one, each scrolled to: the beach's name each beach row draws first.
            val names = (0 until list.adapter!!.itemCount).mapNotNull { i ->
                list.scrollToPosition(i)
                (app.waitFor { list.findViewHolderForAdapterPosition(i) } as? PoiViewHolder)?.let { row ->
                    app.waitFor { (row.view.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
                        ?.let { app.texts(it).firstOrNull() } }
                }
            }
            assertEquals(names.distinct(), names)
        } finally {
            app.stop()
        }
    }
}
