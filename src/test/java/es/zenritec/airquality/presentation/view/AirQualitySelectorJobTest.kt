package es.zenritec.airquality.presentation.view

import android.content.Context
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The air-quality standard selector sheet: the link the air-quality screen raises opens the
 * sheet with the stored standard checked and both standards drawn by name; picking the European one stores
 * it and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AirQualitySelectorJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun selectorLinkOpensTheSheetAndTheEuropeanChoiceIsStoredAndCloses() {
        app.start()
        val sheet = app.open<AirQualitySelectorBottomSheetDialog>("pollution/selector")
        val methods = app.waitFor { sheet.viewModel.uiState.value.airQualityMethods.takeIf { it.isNotEmpty() } }
        assertTrue(methods.single { it.isChecked } is AirQualityMethodDisplayModel.American)
        // The sheet draws both standards by name under its title.
        val names = listOf(R.string.air_quality_selector_title, R.string.air_quality_name_European, R.string.air_quality_name_US).map { app.main.getString(it) }
        app.waitFor { app.shown(sheet.requireView()).takeIf { it.containsAll(names) } }

        sheet.viewModel.onSelectedMethodAction(methods.first { it is AirQualityMethodDisplayModel.European })
        app.waitFor { sheet.takeIf { it.isRemoving || !it.isAdded } }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        assertEquals(true, prefs.getBoolean("CONFIG_EUROPEAN_NORMATIVE", false))
    }
}
