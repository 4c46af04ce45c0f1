package es.zenritec.coretemp.presentation.view.customview

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's full-screen incentives: a single incentive is shown over the container at once,
 * and dismissing the last one removes the overlay and reports the sequence finished.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenIncentiveHandlerTest {

    @Test
    fun aSingleIncentiveShowsAndItsDismissalFinishes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(es.zenritec.coretemp.R.style.AppTheme)
        val container = ConstraintLayout(activity)
        var finished = 0
        val handler = FullScreenIncentiveHandler(
            activity, container, activity.lifecycle, listOf(FullScreenIncentive.TutorialNewWarnings(activity)),
            { finished++ }, {}
        )
        assertEquals(1, container.childCount)

        handler.onDismissed()
        assertEquals(0, container.childCount)
        assertEquals(1, finished)
    }
}
