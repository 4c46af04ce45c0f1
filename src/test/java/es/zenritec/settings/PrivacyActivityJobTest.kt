package es.zenritec.settings

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import es.zenritec.weatherapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older privacy screen, opened as the system opens it, on a phone: its close icon ends it. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityJobTest {

    @Test
    fun closeIconEndsThePrivacyScreen() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()

        val toolbar = privacy.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(privacy.isFinishing)
    }
}
