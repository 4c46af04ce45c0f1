package es.zenritec.core.presentation.composable.component

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web view's client keeps its state up to date through a page's load: loading from its start (the
 * page's address known, the title of the previous page dropped), finished at its end, and the
 * back/forward flags read again from the view at each history change.
 */
@RunWith(RobolectricTestRunner::class)
class WrapperWebViewClientTest {

    @Test
    fun aPageLoadMovesTheStateFromLoadingToFinishedAndTheHistoryFlagsFollowTheView() {
        val view = WebView(RuntimeEnvironment.getApplication())
        val state = WebViewState(WebContent.Url("https://news.example/a.html"))
        val client = WrapperWebViewClient().apply {
            this.state = state
            navigator = WebViewNavigator()
        }
        state.pageTitle = "previous"

        client.onPageStarted(view, "https://news.example/a.html", null)
        assertEquals(LoadingState.Loading(0f), state.loadingState)
        assertEquals("https://news.example/a.html", state.pageUrl)
        assertNull(state.pageTitle)
        assertTrue(state.errorsForCurrentRequest.isEmpty())

        client.onPageFinished(view, "https://news.example/a.html")
        assertEquals(LoadingState.Finished, state.loadingState)

        shadowOf(view).setCanGoBack(true)
        client.doUpdateVisitedHistory(view, "https://news.example/b.html", false)
        assertTrue(client.navigator.canGoBack)
        assertFalse(client.navigator.canGoForward)
    }
}
