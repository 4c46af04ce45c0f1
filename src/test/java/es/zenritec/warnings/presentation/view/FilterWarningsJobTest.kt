package es.zenritec.warnings.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import es.zenritec.coretemp.presentation.model.display.common.WarningTypeDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The warning-type filter sheet (filter/warning/{type}): it marks the given type, and a tap on another
 * hands that type back to the screen below under "warningType" and closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FilterWarningsJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun pickedTypeGoesBack() {
        app.start()
        val sheet = app.open<FilterWarningsBottomSheetDialog>("filter/warning/2")
        val types = app.waitFor { sheet.viewModel.uiState.value.warnings.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(2), types.filter { it.selected }.map { it.order })
        // The sheet's window draws each level's name.
        val names = types.map { sheet.getString(it.labelResId) }
        app.waitFor { app.drawnTexts(sheet.requireDialog().window!!.decorView).takeIf { it.containsAll(names) } }
        val nav = sheet.findNavController()
        sheet.viewModel.onWarningTypeSelected(WarningTypeDisplayModel.High)
        // The sheet's own entry holds its link's warningType ("2") until it is popped.
        val result = app.waitFor { nav.currentBackStackEntry?.savedStateHandle?.get<Any>("warningType") as? Bundle }
        assertEquals("""{"filterWarningType":3}""", result.getSerializable("warningType"))
    }
}
