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
 * Warning detail, new design's filter tab: the Home's warning link without a severity
 * (eltiempoweather://newwarnings/coordinates/.../date/...) loads the place's warnings to pick a severity from.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WarningDetailFilterJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun linkWithoutSeverityOpensTheFilterTab() {
        app.start()
        val today = BaseWarningViewModel.formatScheduleDay(ScheduleDay.Today)
        val filter = app.open<WarningDetailFilterFragment>("newwarnings/coordinates/40.4168/-3.7038/date/$today")
        val state = app.waitFor { filter.viewModel.uiState.value.warningList.takeIf { it.third } }
        assertTrue(state.first.isNotEmpty())
        // Each warning name's option draws its highest severity and its count, e.g. "(2) 1".
        val option = state.first.groupBy { it.name.orEmpty() }.values.first().let { "(${it.maxOf { w -> w.severity }}) ${it.size}" }
        app.waitFor { app.drawnTexts(filter.binding.warningDetailComposeView).takeIf { option in it } }
    }
}
