package es.zenritec.ski.presentation

import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Ski station info error path: a station the server does not know (404) shows the screen's
 * error screen, and no boxes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SkiInfoErrorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun unknownStationShowsTheError() {
        start.start()
        val info = start.open<SkiInfoFragment>("ski/poi/s-99999")
        // The error screen is the activity's: ScreenFlowHandler hands the error info to MainActivity.showActionImage.
        // It draws its title and its retry button's word.
        val error = ActionInfoType.DefaultError("ski", null)
        val words = listOf(error.titleResId, error.firstButtonResId!!).map { info.getString(it) }
        start.waitFor { start.shown(start.main.binding.actionImageContainer).takeIf { it.containsAll(words) } }
        assertNull(info.viewModel.uiState.value.skiInfo)
    }
}
