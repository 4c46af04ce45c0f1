package es.zenritec.coretemp.presentation.view.feature.tutorial

import android.view.View
import android.widget.TextView
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveFragment
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Tutorial: the tutorial action of More and Settings opens the tutorial's five pages;
 * the button steps from page to page, reads "got it" on the last one, and there closes the tutorial.
 * A page draws its title above its description, and the button shows its word on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TutorialJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun tutorialActionShowsThePagesAndTheButtonStepsThroughThemAndCloses() {
        app.start()
        app.home.viewModel.mutableScreenFlow.value = ScreenFlowStatus.TutorialFlow.NavigateToTutorial
        val tutorial = app.waitFor { app.find<TutorialFragment>() }
        val pager = app.waitFor { tutorial.binding.viewPager.takeIf { it.adapter?.itemCount == 5 } }
        val button = tutorial.binding.button

        val first = app.waitFor { tutorial.childFragmentManager.fragments.filterIsInstance<IncentiveFragment>().firstOrNull()?.view }
        val title = app.waitFor { first.findViewById<TextView>(R.id.title_view)?.takeIf { it.height > 0 } }
        val description = first.findViewById<TextView>(R.id.description_view)!!
        assertTrue(app.shown(first).containsAll(listOf(tutorial.getString(R.string.incentive_st01_title), tutorial.getString(R.string.incentive_st01_description))))
        assertTrue("title drawn over the description", bottom(title) <= top(description))
        assertEquals(tutorial.getString(R.string.next), button.binding.buttonText.text.toString())
        assertTrue("button under the pager", button.isShown && top(button) >= bottom(tutorial.binding.viewPager))

        for (page in 1..4) {
            button.performClick()
            app.waitFor { pager.currentItem.takeIf { it == page } }
        }
        assertEquals(tutorial.getString(R.string.got_it), button.binding.buttonText.text.toString())

        button.performClick()
        app.waitFor { tutorial.isRemoving || !tutorial.isAdded }
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private fun bottom(view: View) = top(view) + view.height
}
