package es.zenritec.warnings.presentation.view

import es.zenritec.warnings.presentation.composable.WarningItemClick
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Warning detail, old design: a tap on a row of the warnings overview opens the region's detail
 * (eltiempoweather://warnings/region/...), which lists that day's warnings of the region, scrolled to the tapped one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WarningOldDetailJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun rowOpensTheRegionDetail() {
        app.start()
        app.main.binding.navController.binding.itemsContainer.getChildAt(1).performClick()
        val overview = app.waitFor { app.find<WarningFragment>() }
        val list = app.waitFor { overview.viewModel.uiState.value.takeIf { !it.isLoading }?.warningList?.first }
        val warning = list.last()
        WarningItemClick(null, overview.viewModel, warning).invoke()
        val detail = app.waitFor { app.find<WarningOldDetailFragment>() }
        val state = app.waitFor { detail.viewModel.uiState.value.warningList.takeIf { it.third } }
        assertEquals(warning.id, state.first[state.second!!].id)
        // The detail draws the region's warnings by their names, each whole.
        val name = state.first[state.second!!].type!!
        app.waitFor { app.drawnTexts(detail.binding.d).takeIf { name in it } }
    }
}
