package es.zenritec.webview.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * In-app web page: a news article's address, handed on as the screen flow's NavigateToWebView
 * builds the link (webview/url?urlParam=), opens the web page screen, which draws the news toolbar's title
 * and loads the article in its web view; its share icon hands the page's title and address to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebViewJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun anArticleLinkOpensThePageThatLoadsAndSharesIt() {
        start.start()
        val article = "https://news.example/noticias/a.html"
        val page = start.open<WebViewFragment>("webview/url?urlParam=" + Uri.encode(article))
        val web = start.waitFor { webViews(page.requireView()).firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        assertEquals(article, shadowOf(web).lastLoadedUrl)
        assertEquals(ToolbarType.News, page.viewModel.uiState.value.toolbarType)
        // The page's toolbar draws the news title over the web view.
        start.waitFor { start.shown(page.requireView()).takeIf { page.getString(ToolbarType.News.titleResId!!) in it } }
        // The share icon hands the page's title (as the page reports it) and the article's address to the share sheet.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "Lluvia")
        val share = page.viewModel.toolbarDisplay.value!!.rightIcon as ToolbarIconType.Share
        share.action.invoke()
        val chooser = start.waitFor { shadowOf(start.main).nextStartedActivity }
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Lluvia $article", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
