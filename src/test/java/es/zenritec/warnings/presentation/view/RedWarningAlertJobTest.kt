package es.zenritec.warnings.presentation.view

import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The red warning sheet without a warning's info (filter/warning/red?warningInfo=) shows the server's
 * extreme alert: its sheet draws the alert's warnings, each by its title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RedWarningAlertJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun sheetDrawsTheExtremeAlertsWarnings() {
        app.start()
        val sheet = app.open<RedWarningBottomSheetDialog>("filter/warning/red?warningInfo=")
        val alert = app.waitFor { sheet.viewModel.uiState.value.warning as? RedWarningDisplayModel.Custom }.redWarning
        val title = (alert.news.first() as WarningNewsDisplayModel).title
        app.waitFor { app.drawnTexts(sheet.requireDialog().window!!.decorView).takeIf { title in it } }
    }
}
