package es.zenritec.warnings.presentation.view

import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The extreme-warning alert sheet: the Home's link with a red warning (filter/warning/red?warningInfo=)
 * draws that warning (its title in the header, above its text, and the button's word), and its button opens the red warning's detail at the place's coordinates.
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
        // The sheet's own window draws the header's title above the warning's text, and the button's word.
        val window = sheet.requireDialog().window!!.decorView
        val root = { roots(window) }
        val title = sheet.getString(R.string.warning_dialog_title)
        // Each drawn whole (not cut to a band lower than its line), the title's bottom above the text's top.
        app.waitFor { app.drawnTexts(window).takeIf { it.containsAll(listOf(title, "Viento", sheet.getString(R.string.temp_dialog_title_button))) } }
        val drawn = root()
        val header = drawn.first { title in it.texts() }.boundsInRoot
        val text = drawn.first { "Viento" in it.texts() }.boundsInRoot
        assertTrue("$header over $text", header.bottom <= text.top)
        RedWarningSheetActionHandler(sheet, warning, 0).invoke()
        val detail = app.waitFor { app.find<WarningDetailFragment>() }
        assertEquals("3", detail.screenArgs?.severity)
        assertEquals("w1", detail.screenArgs?.warningId)
    }

    private fun roots(view: android.view.View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
