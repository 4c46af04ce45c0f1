package es.zenritec.weatherapp.presentation.view

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * POI detail's place card: a place's link opens the place's own page ("poi" layout),
 * whose list starts with the place's weather box, drawn as the place's card: its name, region and
 * temperature, drawn whole on the phone; the loader is gone once the page has loaded.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PoiCardJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun placesPageDrawsThePlacesCard() {
        start.start()
        val poi = start.open<PoiDetailsFragment>("poi/08019")
        val items = start.waitFor { poi.boxAdapter?.items?.takeIf { it.isNotEmpty() } }
        val box = items.first() as BoxDisplayModel.WeatherPoi
        assertEquals("Barcelona", box.data.poiName)

        val list = poi.binding.poiDetailsRecyclerView
        val texts = start.waitFor {
            list.scrollToPosition(0)
            val holder = list.findViewHolderForAdapterPosition(0) as? ComposeViewHolder
            start.drawnTexts((holder?.view?.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode)
                .takeIf { "Barcelona" in it }
        }
        assertTrue(box.data.poiRegionName in texts)
        assertTrue(texts.any { it.startsWith(box.data.tempDisplayModel.actual + box.data.tempDisplayModel.units) })

        // Once the page has loaded (the loader shows after its delay), no loader is left over it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        start.waitFor { start.loaderGone().takeIf { it } }
    }
}
