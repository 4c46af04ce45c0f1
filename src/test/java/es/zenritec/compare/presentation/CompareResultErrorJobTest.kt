package es.zenritec.compare.presentation

import android.net.Uri
import com.google.gson.Gson
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.feature.compare.CompareSelectedConfigDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The comparison result's error path: both places are required, so a second place the
 * server does not know (404) shows the days' error screen with a retry instead of the comparison;
 * the retry asks again and, still failing, shows the error again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompareResultErrorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun anUnknownSecondPlaceShowsTheErrorWithRetry() {
        start.start()
        val config = CompareSelectedConfigDisplayModel("28079", null, null, "99999", null, null, null, null, null, "days", "wind")
        val result = start.open<CompareByDaysOrHoursFragment>("compareDetails?compareType=" + Uri.encode(Gson().toJson(config)))
        val error = start.waitFor { result.viewModel.screenFlow.value as? ScreenFlowStatus.ErrorFlow.ErrorInfo }
        val action = error.actionInfoType as ActionInfoType.DefaultError
        assertEquals("comparator/days", action.screenName)
        // The error panel draws its title, its message and its retry button's word over the screen.
        val words = listOf(action.titleResId, action.secondMessageResId!!, action.firstButtonResId!!).map { result.getString(it) }
        start.waitFor { start.shown(start.main.binding.actionImageContainer).takeIf { it.containsAll(words) } }
        assertEquals(null, result.viewModel.uiState.value.dataLoaded)

        action.firstAction!!.invoke()
        start.waitFor { (result.viewModel.screenFlow.value as? ScreenFlowStatus.ErrorFlow.ErrorInfo)?.takeIf { it !== error } }
        assertEquals(null, result.viewModel.uiState.value.dataLoaded)
    }
}
