package es.zenritec.coretemp.presentation.view.feature.tutorial

import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Tutorial (jobs §3.17): the tutorial action of More and Settings opens the tutorial's five pages;
 * the button steps from page to page, reads "got it" on the last one, and there closes the tutorial.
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

        for (page in 1..4) {
            button.performClick()
            app.waitFor { pager.currentItem.takeIf { it == page } }
        }
        assertEquals(tutorial.getString(R.string.got_it), button.binding.buttonText.text.toString())

        button.performClick()
        app.waitFor { tutorial.isRemoving || !tutorial.isAdded }
    }
}
