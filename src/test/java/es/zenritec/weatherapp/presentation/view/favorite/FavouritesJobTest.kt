package es.zenritec.weatherapp.presentation.view.favorite

import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Favourites management (job 12): the settings link opens the screen in MainActivity, the list is
 * built from the stored bookmarks (none yet: info, header and the add CTA), and the add CTA asks
 * for the search screen from the favourites.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavouritesJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun settingsLinkOpensTheListAndTheAddCtaAsksForSearch() {
        app.start()
        val screen = app.open<PersonalizeHomeScreenFragment>("favourites")
        val rows = app.waitFor { screen.viewModel.uiStateFlow.value.favoritesData.takeIf { it.isNotEmpty() } }
        assertEquals(
            listOf(InfoCtaType.HomeScreenInfo, DualHeaderFavoritesType.FavoriteHeader, "", SimpleTextCtaType.AddNewFavourite),
            rows
        )

        FavoritesSearchClickAction(screen).invoke()
        assertEquals(ScreenFlowStatus.SearchFlow.NavigateToSearch("fromFavorites", emptyList()), screen.viewModel.screenFlow.value)
    }
}
