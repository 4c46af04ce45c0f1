package es.zenritec.editorialcontent.presentation.viewmodel

import androidx.lifecycle.ViewModelProvider
import es.zenritec.editorialcontent.presentation.model.EditorialContentType
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * News list by category (§3.9), the data its screen shows: the view model from the app's Hilt graph
 * loads the stand-in's categories as tabs, the first one selected, and the articles of the first two
 * categories into their tabs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditorialContentViewModelTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun categoriesBecomeTabsAndTheFirstTwoTabsGetTheirArticles() {
        start.start()
        val news = ViewModelProvider(start.home)[EditorialContentViewModel::class.java]
        news.onEvent(null)
        val state = start.waitFor {
            news.uiState.value.takeIf { s -> listOf(0, 1).all { !s.editorialContentList[it].isNullOrEmpty() } }
        }
        val tabs = state.editorialContentCategoriesList.orEmpty()
        assertTrue(tabs.size > 1)
        assertTrue(tabs.first().isSelected)
        assertTrue(tabs.drop(1).none { it.isSelected })
        assertTrue(state.editorialContentList.values.flatten().all { it is EditorialContentType.EditorialContent })
    }
}
