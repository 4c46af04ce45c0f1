package es.zenritec.weatherapp.presentation.view.settings

import android.content.Context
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
 * Settings > air-quality standard: the link the settings hub raises opens the screen in
 * MainActivity, and picking the European standard stores it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsAirQualityJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun settingsLinkOpensTheScreenAndTheEuropeanChoiceIsStored() {
        app.start()
        val screen = app.open<SettingsAirQualityFragment>("settings/show/pollution")
        val methods = app.waitFor { screen.viewModel.uiState.value.airQualityMethods.takeIf { it.isNotEmpty() } }
        assertTrue(methods.first { it.isChecked } is AirQualityMethodDisplayModel.American)
        // The screen draws each standard's name.
        app.waitFor { app.shown(screen.view).takeIf { it.containsAll(methods.map { m -> screen.getString(m.labelResId) }) } }

        screen.viewModel.onSelectedMethod(methods.first { it is AirQualityMethodDisplayModel.European })
        app.waitFor { screen.viewModel.uiState.value.airQualityMethods.firstOrNull { it.isChecked && it is AirQualityMethodDisplayModel.European } }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        assertEquals(true, prefs.getBoolean("CONFIG_EUROPEAN_NORMATIVE", false))
    }
}
