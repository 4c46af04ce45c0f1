package es.zenritec.beaches.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog
import es.zenritec.coretemp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Beaches sorted (§3.6): the order chosen in the sort sheet reaches the beaches, which reload and check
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
}
