package es.zenritec.webview.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidHostTest {

    @Test
    fun ownDomainsAndTheirSubdomainsStayInTheWebView() {
        assertTrue(isValidHost("https://www.clima.com/noticias/1"))
        assertTrue(isValidHost("https://ZENRITEC.ES"))
        assertTrue(isValidHost("https://m.otempo.pt/"))
        assertTrue(isValidHost("https://climadobrasil.com"))
    }

    @Test
    fun otherHostsLookalikesAndUrlsWithoutHostAreNotValid() {
        assertFalse(isValidHost("https://notclima.com/"))
        assertFalse(isValidHost("https://clima.com.example.org/"))
        assertFalse(isValidHost("noticias/1"))
    }
}
