package es.zenritec.weatherapp.presentation.view

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The "More" menu (job 7): a tap on the tab bar's More item (the settings' eltiempoweather://more
 * button) opens the More screen, which lists the menu rows the settings response stored, their
 * titles drawn whole on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun moreTabListsTheStoredMenu() {
        app.start()
        val tabs = app.main.binding.navController.binding.itemsContainer
        tabs.getChildAt(tabs.childCount - 1).performClick()
        val more = app.waitFor { app.find<MoreFragment>() }
        val boxes = app.waitFor { more.viewModel.uiState.value.boxListDisplayModel.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("level", "web", "tutorial"), boxes.map { it.id })
        assertEquals("https://www.example.com/", (boxes[1] as BoxDisplayModel.LinkOut).url)
        assertEquals("eltiempoweather://tutorial", (boxes[2] as BoxDisplayModel.TutorialCta).uri)
        // On the phone each row's title is drawn whole (on its line, not one letter a line).
        app.waitFor {
            app.drawnTexts(more.requireView()).takeIf { it.containsAll(listOf("Tu nivel", "Nuestra web", "Tutorial")) }
        }
    }
}
