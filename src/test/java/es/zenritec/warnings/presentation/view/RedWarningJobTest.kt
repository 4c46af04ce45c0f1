package es.zenritec.warnings.presentation.view

import android.net.Uri
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The extreme-warning alert sheet: the Home's link with a red warning (filter/warning/red?warningInfo=)
 * shows that warning, and its button opens the red warning's detail at the place's coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RedWarningJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun sheetButtonOpensTheDetail() {
        app.start()
        val info = """{"warningId":"w1","warningDesc":"Viento","warningDate":"2026-12-16T00:00:00+01:00","latitude":"40.4168","longitude":"-3.7038","isPlural":"false"}"""
        val sheet = app.open<RedWarningBottomSheetDialog>("filter/warning/red?warningInfo=" + Uri.encode(info))
        val warning = app.waitFor { sheet.viewModel.uiState.value.warning as? RedWarningDisplayModel.Default }
        assertEquals("Viento", warning.redWarning.description)
        RedWarningSheetActionHandler(sheet, warning, 0).invoke()
        val detail = app.waitFor { app.find<WarningDetailFragment>() }
        assertEquals("3", detail.screenArgs?.severity)
        assertEquals("w1", detail.screenArgs?.warningId)
    }
}
