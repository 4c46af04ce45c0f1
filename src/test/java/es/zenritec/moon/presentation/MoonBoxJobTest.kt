package es.zenritec.moon.presentation

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.moon.presentation.model.MoonInfoDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home moon box: the Home's layout lists it; once its row is shown the Home asks for the
 * place's moon days and its list draws them in the box, readably (dark type, whole words).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoonBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeMoonBoxShowsThePlacesMoonDays() {
        start.start()
        val list = start.home.binding.rvHome
        val row = start.home.boxAdapter!!.items.indexOfFirst { it is BoxDisplayModel.Moon }
        assertTrue(row >= 0)
        val days = start.waitFor {
            list.scrollToPosition(row)
            (start.home.viewModel.moonBoxData.value?.displayModel as? List<*>)?.filterIsInstance<MoonInfoDisplayModel>()?.takeIf { it.isNotEmpty() }
        }
        start.waitFor {
            list.scrollToPosition(row)
            val box = (list.findViewHolderForAdapterPosition(row) as? MoonBoxHolder)?.view
            val intro = start.home.getString(es.zenritec.moon.R.string.temperature_moon_list_intro)
            days.first().percent.takeIf { box != null && start.readableTexts(box).containsAll(listOf(intro, it)) }
        }
    }
}
