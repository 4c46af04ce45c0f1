package es.zenritec.activities

import android.widget.ImageButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import es.zenritec.weatherapp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegendActivityTest {

    @Test
    fun toolbarNavigationClosesTheLegend() {
        val activity = Robolectric.buildActivity(WindLegendActivity::class.java).setup().get()
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertFalse(activity.isFinishing)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        // Home-as-up gives the toolbar its navigation button.
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
