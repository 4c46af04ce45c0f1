package es.zenritec.settings

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import es.zenritec.weatherapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older privacy screen, opened as the system opens it, on a phone: it shows its title, and its close icon ends it. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityJobTest {

    @Test
    fun closeIconEndsThePrivacyScreen() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val title = privacy.getString(R.string.privacy_policy_settings_title)
        val texts = shown(privacy.findViewById(android.R.id.content)!!)
        assertTrue(texts.toString(), title in texts)

        val toolbar = privacy.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun privacyScreenInflatesItsViewsThroughAppCompat() {
        // AppCompat's view factory is installed by the activity's onCreate, which must run before the layout is set.
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertTrue(privacy.findViewById<TextView>(R.id.config_button) is AppCompatTextView)
    }

    // The texts of the views that are shown under [view].
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
