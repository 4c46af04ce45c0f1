package es.zenritec.warnings.presentation.view

import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Warning detail, new design: the Home's warning link for a place's coordinates
 * (eltiempoweather://newwarnings/coordinates/...) lists the warnings there of the linked severity.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WarningDetailJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun coordinatesLinkListsTheWarnings() {
        app.start()
        val today = BaseWarningViewModel.formatScheduleDay(ScheduleDay.Today)
        val detail = app.open<WarningDetailFragment>("newwarnings/coordinates/40.4168/-3.7038/date/$today/severity/0")
        val state = app.waitFor { detail.viewModel.uiState.value.warningList.takeIf { it.third } }
        assertTrue(state.first.isNotEmpty())
    }
}
