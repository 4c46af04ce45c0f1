package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.LegendType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Legend screen: a screen's "legend" action (here the flu legend, as the flu screen
 * raises it) opens the legend screen through its link; it draws that legend (its levels' labels) under its toolbar, and
 * the toolbar's close goes back. The radar map's legend link (legendType=radar) draws the rain legend
 * (the rain graph's, whose map is the radar): its intensity levels. The wave legend draws a row for
 * each height of its scale.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegendJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun legendActionOpensTheLegendOfItsTypeAndCloseGoesBack() {
        app.start()
        app.home.viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToLegend("flu", false, false)
        val legend = app.waitFor { app.find<LegendFragment>() }
        val toolbar = app.waitFor { legend.viewModel.toolbarDisplay.value }
        assertEquals(LegendType.Flu, legend.viewModel.uiState.value.legendType)
        assertEquals(ToolbarType.Flu, toolbar.type)
        val drawn = { app.texts((legend.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        val label = legend.getString(R.string.flu_legend_1_label)
        app.waitFor { drawn().takeIf { label in it } }

        toolbar.leftIcon?.action?.invoke()
        app.waitFor { legend.isRemoving || !legend.isAdded }
        app.waitFor { Unit.takeIf { app.find<LegendFragment>() == null } }

        // The radar map's legend link draws the rain legend: its intensity levels.
        val radar = app.open<LegendFragment>("legend?legendType=radar&european=false&old=false")
        assertEquals(LegendType.RainGraph, app.waitFor { radar.viewModel.uiState.value.legendType })
        val levels = listOf(R.string.legend_rain_quantity, R.string.legend_rain_quantity_mm).map { radar.getString(it) }
        app.waitFor { app.drawnTexts(radar.binding.composeView).takeIf { it.containsAll(levels) } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun waveLegendListsEveryHeightOfItsScale() {
        app.start()
        // Two heights share a colour ("3" and "3,5", "6" and "6,5"); each still has its row.
        val wave = app.open<LegendFragment>("legend?legendType=wave&european=false&old=false")
        assertEquals(LegendType.Wave, app.waitFor { wave.viewModel.uiState.value.legendType })
        val heights = listOf("0", "3", "3,5", "6", "6,5", "10")
        app.waitFor { app.drawnTexts(wave.binding.composeView).takeIf { it.containsAll(heights) } }
    }
}
