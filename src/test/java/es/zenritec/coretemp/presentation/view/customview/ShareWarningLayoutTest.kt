package es.zenritec.coretemp.presentation.view.customview

import android.view.View
import android.widget.TextView
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The warning share image: the type and severity head the title unless the warning has a name, an
 * empty area or details and a missing recommendation hide their lines, and the period lines are
 * always filled.
 */
@RunWith(RobolectricTestRunner::class)
class ShareWarningLayoutTest {

    @Test
    fun bindsTheWarningLines() {
        val layout = ShareWarningLayout(RuntimeEnvironment.getApplication(), R.layout.share_warning_layout)
        val model = WarningDisplayModel(IconDisplayModel("bitmap", null, "", null), 0x100)
            .copy(name = null, area = "", severity = 3)
        layout.bindContent(model, ShareImageFunction(layout, 10, 10, null, "", null))
        fun text(id: Int) = layout.view.findViewById<TextView>(id)!!
        assertTrue(text(R.id.txtTitle).text.startsWith("Costero - "))
        assertEquals(View.VISIBLE, text(R.id.txtAlertType).visibility)
        assertEquals(View.GONE, text(R.id.txtDiffusion).visibility)
        assertEquals(View.GONE, text(R.id.txtRecommendation).visibility)
        assertTrue(text(R.id.txtPeriodEnd).text.endsWith("16 Feb 08:59"))

        layout.bindContent(model.copy(name = "Costa"), ShareImageFunction(layout, 10, 10, null, "", null))
        assertEquals("Costa", text(R.id.txtTitle).text.toString())
    }
}
