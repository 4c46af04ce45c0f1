package es.zenritec.editorialcontent.presentation

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.webview.presentation.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Latest-news box on Home: the Home's layout lists it; shown, its row asks the Home for the
 * server's latest news and draws the first two as the news list's cards, their titles readable (dark
 * type on the light card); a card opens its article.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeNewsBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun newsBoxShowsTheLatestNewsAndACardOpensItsArticle() {
        start.start()
        val root = start.show<BoxDisplayModel.News>()
        fun latest() = start.home.viewModel.newsBox.value?.displayModel?.takeIf { it.isNotEmpty() }
        start.waitFor { root(); latest() }
        // A second load within the server's max-age reads the one cached row: the box draws the
        // first two of the news the Home holds last.
        val news = start.waitFor {
            latest()?.takeIf { n -> root() != null && start.readableTexts(start.home.binding.rvHome).containsAll(n.take(2).map { it.title }) }
        }

        start.home.boxAdapter!!.boxConfiguration!!.onEditorialContentAction!!(news[0])
        val page = start.waitFor { start.find<WebViewFragment>() }
        assertEquals(news[0].link, page.arguments?.getString("url"))
    }
}
