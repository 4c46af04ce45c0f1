package es.zenritec.ski.presentation

import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.ski.presentation.model.SkiCamContentType
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Ski webcams: the station's webcams link lists the stand-in server's cams in the screen's
 * list (each row with the cam's name and region), the first ad slot after the first two cams.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SkiCamsJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun webcamsLinkListsTheCams() {
        start.start()
        val cams = start.open<SkiCamsFragment>("ski/cams/poi/s-18999")
        val list = start.waitFor { cams.viewModel.uiState.value.skiCams.takeIf { it.isNotEmpty() } }
        assertTrue(list[0] is SkiCamContentType.SkiCam && list[1] is SkiCamContentType.SkiCam)
        assertEquals("multi_0", (list[2] as SkiCamContentType.Ad).adUnit)
        start.waitFor { cams.binding.skiCamsList.adapter?.itemCount?.takeIf { it == list.size } }
        // The first row draws the cam's name and the station's region.
        val cam = (list[0] as SkiCamContentType.SkiCam).skiCamDisplayModel
        val row = start.waitFor {
            ((cams.binding.skiCamsList.findViewHolderForAdapterPosition(0) as? ComposeViewHolder)?.view?.getChildAt(0) as? ViewRootForTest)
                ?.semanticsOwner?.unmergedRootSemanticsNode?.let { start.texts(it) }?.takeIf { it.isNotEmpty() }
        }
        assertTrue(row.toString(), cam.name in row && cam.region in row)
    }
}
