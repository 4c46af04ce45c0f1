package es.zenritec.editorialcontent.presentation.view

import android.os.Looper
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.editorialcontent.presentation.model.EditorialContentType
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.webview.presentation.WebViewFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * News list by category: the "content" link (the Home's news box) opens the news screen, which
 * shows the stand-in server's categories as tabs, the first category's articles in the first tab (their
 * titles drawn readably on their cards) and
 * the second's preloaded in the second; an article opens in the in-app web page; a settled swipe selects the tab and its category, and
 * reaching the end of a tab adds the next page after the articles it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditorialContentJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun contentLinkListsTheCategoriesAndTheirArticles() {
        start.start()
        val news = start.open<EditorialContentFragment>("content")
        val vm = news.viewModel
        val tabs = start.waitFor { vm.uiState.value.editorialContentCategoriesList?.takeIf { it.isNotEmpty() } }
        assertEquals(tabs.first().id, vm.selectedCategoryId)
        val first = start.waitFor { vm.uiState.value.editorialContentList[0]?.takeIf { it.isNotEmpty() } }
        assertTrue(first.all { it is EditorialContentType.EditorialContent })
        // The first tab draws its categories and its first article's title, readable on its card.
        val title = (first.first() as EditorialContentType.EditorialContent).editorialContentDisplayModel.title
        start.waitFor { start.readableTexts(news.binding.content).takeIf { title in it && tabs[1].text in it } }
        vm.onLastItemReached(0)
        val paged = start.waitFor { vm.uiState.value.editorialContentList[0]?.takeIf { it.size > first.size } }
        assertEquals(first, paged.take(first.size))
        // An article opens in the in-app web page, as its card's click asks for it.
        val article = (first.first() as EditorialContentType.EditorialContent).editorialContentDisplayModel
        vm.mutableScreenFlow.value = ScreenFlowStatus.ContentFlow.NavigateToContentDetails(article.link)
        val page = start.waitFor { start.find<WebViewFragment>() }
        assertEquals(article.link, page.arguments?.getString("url"))
        assertTrue(tabs.size > 1 && tabs.first().isSelected && tabs.drop(1).none { it.isSelected })
        start.waitFor { vm.uiState.value.editorialContentList[1]?.takeIf { it.isNotEmpty() } }
        vm.updateSelectedTab(1)
        assertEquals(1, vm.uiState.value.selectedTab)
        assertEquals(tabs[1].id, vm.selectedCategoryId)
    }

    /**
     * The second tab's preload failing once the first tab shows its articles: the error is reported
     * and the first tab still draws its articles' titles (the failure is the second tab's, not the shown one's).
     */
    @Test
    // A sandbox of its own (plain graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun secondTabFailingToLoadLeavesTheShownTabsArticles() {
        val server = StubServer()
        val app = MainStart(server)
        try {
            app.start()
            // Both tabs ask the server's same path (the category goes in the query), so its failing list can't
            // tell them apart: the server MainStart started answers as always, except the second tab's
            // articles, which wait until the first tab draws its own and then get a server error.
            val second = CompletableFuture<String>()
            val firstDrawn = CountDownLatch(1)
            val http = StubServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as MockWebServer
            http.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val category = request.requestUrl?.takeIf { it.encodedPath == "/api/v2/contents" }?.queryParameter("category")
                    if (category == null || category != second.get(2, TimeUnit.MINUTES)) return server.answer(request)
                    firstDrawn.await(2, TimeUnit.MINUTES)
                    return MockResponse().setResponseCode(500)
                }
            }
            val news = app.open<EditorialContentFragment>("content")
            val vm = news.viewModel
            val tabs = app.waitFor { vm.uiState.value.editorialContentCategoriesList?.takeIf { it.size > 1 } }
            second.complete(tabs[1].id)
            val first = app.waitFor { vm.uiState.value.editorialContentList[0]?.takeIf { it.isNotEmpty() } }
            val title = (first.first() as EditorialContentType.EditorialContent).editorialContentDisplayModel.title
            app.waitFor { app.shown(news.binding.content).takeIf { title in it } }
            firstDrawn.countDown()
            // The second tab's failure is reported (the error over the screen); the screen then settles.
            app.waitFor { app.main.binding.actionImageContainer.takeIf { it.isShown } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(title in app.shown(news.binding.content))
        } finally {
            app.stop()
        }
    }
}
