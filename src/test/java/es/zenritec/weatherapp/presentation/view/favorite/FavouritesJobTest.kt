package es.zenritec.weatherapp.presentation.view.favorite

import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.search.presentation.SearchFragment
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Favourites management (job 12): the settings link opens the screen in MainActivity, the list is
 * built from the stored bookmarks (none yet: info, header and the add CTA, drawn whole), and the add CTA asks
 * for the search screen from the favourites; moving a home location gives it the target's row.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavouritesJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun settingsLinkOpensTheListTheAddCtaAsksForSearchAndAMoveTakesTheTargetsRow() {
        app.start()
        // The Home's loader is up, as while its weather loads, when the link is handed on.
        app.home.viewModel.showLoader(0, true)
        val screen = app.open<PersonalizeHomeScreenFragment>("favourites")
        val rows = app.waitFor { screen.viewModel.uiStateFlow.value.favoritesData.takeIf { it.isNotEmpty() } }
        assertEquals(
            listOf(InfoCtaType.HomeScreenInfo, DualHeaderFavoritesType.FavoriteHeader, "", SimpleTextCtaType.AddNewFavourite),
            rows
        )
        // On the phone the title and the add CTA's words are drawn whole.
        val words = listOf(R.string.page_favorite_title, R.string.components_simple_text_cta_share_cta_text).map { screen.getString(it) }
        app.waitFor {
            app.drawnTexts(screen.requireView()).takeIf { it.containsAll(words) }
        }
        // The loader the Home left is gone from over the opened screen.
        app.waitFor { app.loaderGone().takeIf { it } }

        // Dragging one home location onto another's row gives it that row; a row not in the list
        // moves nothing.
        val viewModel = screen.viewModel
        val (a, b, c) = listOf("a", "b", "c").map {
            PoiDisplayModel(it, it, "city", it, false, null, null, LocationDisplayModel("40.4", "-3.7", "Europe/Madrid"),
                PoiStyleDisplayModel.HomeStyle, isFavorite = true)
        }
        viewModel.favoritesDisplayModel.poiHeaderMap = mutableMapOf(DualHeaderFavoritesType.FavoriteHeader to listOf(a, b, c))
        viewModel.buildFavoritesList()

        viewModel.movePoi(a, c)
        assertEquals(listOf(b, c, a), viewModel.uiStateFlow.value.favoritesData.filterIsInstance<PoiDisplayModel>())
        viewModel.movePoi(a.copy(code = "x"), b)
        assertEquals(listOf(b, c, a), viewModel.uiStateFlow.value.favoritesData.filterIsInstance<PoiDisplayModel>())
        // The rows are drawn (and the saved move tracked) without failing the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isResumed)

        // The add CTA opens the search screen for a place to add, the places listed left out of it.
        FavoritesSearchClickAction(screen).invoke()
        assertEquals(ScreenFlowStatus.SearchFlow.NavigateToSearch("fromFavorites", listOf("b", "c", "a")), screen.viewModel.screenFlow.value)
        app.waitFor { app.find<SearchFragment>() }
    }
}
