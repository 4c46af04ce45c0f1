package es.zenritec.reservoir.presentation

import android.app.AlertDialog
import android.content.Context
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Reservoirs list by region: the Home hands "reservoir/region/global_region/{id}" on; the
 * screen lists the stand-in server's stats of the global region's regions, each row opening its
 * region ("reservoir/region/region/{id}") after reporting the access to its detail, whose list
 * shows its reservoirs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReservoirListJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun globalRegionListsItsRegionsAndARegionItsReservoirs() {
        start.start()
        val global = start.open<ReservoirListFragment>("reservoir/region/global_region/1")
        val regions = start.waitFor { global.viewModel.uiState.value.takeIf { it.data.isNotEmpty() } }
        // A global region's rows open their region: they carry its id and the screen shows regions.
        assertTrue(regions.showRegion)
        assertTrue(regions.data.all { !it.regionId.isNullOrEmpty() })
        assertFalse(regions.isLoading)

        // With the flag isFirstLaunch reads, the app shows each event it tracks in a dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
            .edit().putBoolean("notifications_enabled", true).commit()
        val root = { (global.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        start.waitFor { nodes(root()).firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // A row's tap reports the access to its detail, then hands on its region's link.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any {
            "access_detail_info_reservoir_province" in shadowOf(it).message.toString()
        })
        val region = start.waitFor { start.find<ReservoirListFragment>()?.takeIf { it !== global } }
        val reservoirs = start.waitFor { region.viewModel.uiState.value.takeIf { it.data.isNotEmpty() } }
        // A region's list shows its reservoirs, whose rows open nothing further.
        assertFalse(reservoirs.showRegion)
        assertTrue(reservoirs.data.all { it.name.isNotEmpty() })
        // The list draws its reservoirs on the screen, each row with its name.
        val drawn = { start.texts((region.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(drawn().toString(), start.waitFor { drawn().takeIf { reservoirs.data.first().name in it } }.isNotEmpty())
        // Its gauge draws the percentage whole.
        val percent = "${reservoirs.data.first().percentage}%"
        assertTrue(start.drawnTexts(region.binding.composeView).toString(), percent in start.drawnTexts(region.binding.composeView))
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
