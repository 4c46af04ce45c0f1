package es.zenritec.weatherapp.presentation.view.favorite

import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.compose.component.DragDropList
import es.zenritec.coretemp.presentation.extensions.rememberDragDropListState
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.search.presentation.SearchFragment
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Favourites management: the settings link opens the screen in MainActivity, the list is
 * built from the stored bookmarks (none yet: info, header and the add CTA, drawn whole), and the add CTA asks
 * for the search screen from the favourites; moving a home location (also by a drag) gives it the target's row; a
 * place picked in the search is stored and listed by name, also when the screen is opened again,
 * and its star removes it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavouritesJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun settingsLinkOpensTheListAMoveTakesTheTargetsRowAndAPlacePickedInTheSearchIsListed() {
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
        // A long press on a row and a drag past the next row moves that place to the next row.
        val listView = screen.binding.content.getChildAt(0)
        val (rowB, rowC) = listOf("b", "c").map { name ->
            app.waitFor { nodes((listView as ViewRootForTest).semanticsOwner.rootSemanticsNode).lastOrNull { name in app.texts(it) } }.boundsInRoot
        }
        val downTime = SystemClock.uptimeMillis()
        val touch = { action: Int, y: Float ->
            listView.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, rowB.center.x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        touch(MotionEvent.ACTION_DOWN, rowB.center.y)
        // The long press times out on the coroutines' own clock, in real time.
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, rowB.center.y + (rowC.center.y - rowB.center.y + 20) * it / 10) }
        touch(MotionEvent.ACTION_UP, rowC.center.y + 20)
        assertEquals(listOf(c, b, a), viewModel.uiStateFlow.value.favoritesData.filterIsInstance<PoiDisplayModel>())

        // The add CTA opens the search screen for a place to add, the places listed left out of it.
        FavoritesSearchClickAction(screen).invoke()
        assertEquals(ScreenFlowStatus.SearchFlow.NavigateToSearch("fromFavorites", listOf("c", "b", "a")), screen.viewModel.screenFlow.value)
        val search = app.waitFor { app.find<SearchFragment>() }

        // A place picked in the search is added: the list draws its name, also when the screen is opened again.
        val root = { (search.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        app.waitFor { nodes(root()).firstOrNull { SemanticsActions.SetText in it.config } }
            .run { config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bilbao")) }
        app.waitFor { nodes(root()).lastOrNull { SemanticsActions.OnClick in it.config && "Bilbao" in app.texts(it) } }
            .run { config[SemanticsActions.OnClick].action!!.invoke() }
        val added = app.waitFor { app.find<PersonalizeHomeScreenFragment>() }
        app.waitFor { app.drawnTexts(added.requireView()).takeIf { "Bilbao" in it } }
        app.main.onBackPressedDispatcher.onBackPressed()
        app.waitFor { (app.find<PersonalizeHomeScreenFragment>() == null).takeIf { it } }
        val reopened = app.open<PersonalizeHomeScreenFragment>("favourites")
        app.waitFor { app.drawnTexts(reopened.requireView()).takeIf { "Bilbao" in it } }

        // Its star removes it: the list no longer draws it.
        val list = { (reopened.binding.content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        app.waitFor { nodes(list()).lastOrNull { "Bilbao" in app.texts(it) && nodes(it).any { n -> SemanticsActions.OnClick in n.config } } }
            .let { row -> nodes(row).first { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
            .run { config[SemanticsActions.OnClick].action!!.invoke() }
        app.waitFor { app.drawnTexts(reopened.requireView()).takeIf { "Bilbao" !in it && "Añadir un lugar" in it } }
    }

    @Test
    @Config(application = android.app.Application::class)
    fun theDragListDrawsTheHeaderItIsGivenAboveItsRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DragDropList(
                verticalArrangement = Arrangement.Top,
                items = listOf("Madrid", "Bilbao"),
                header = { Text("Mis lugares") },
                dragState = rememberDragDropListState(onMove = { _, _ -> }),
                itemComposable = { _, item -> Text(item as String) }
            )
        }
        app.waitFor { app.shown(activity.window.decorView).takeIf { it.containsAll(listOf("Mis lugares", "Madrid", "Bilbao")) } }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
