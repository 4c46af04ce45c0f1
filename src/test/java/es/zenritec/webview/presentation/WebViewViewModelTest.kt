package es.zenritec.webview.presentation

import android.os.Looper
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun viewModel(): WebViewViewModel {
        // The configured pages, as the remote configuration gives them.
        val configuration = fake<ConfigurationRepositoryContract> { name, args ->
            if (name == "getRegionConfiguration") flowOf<Any>(DataResponse.SuccessResponse<String>("https://pages.example/${args!![0]}"))
            else throw UnsupportedOperationException(name)
        }
        return WebViewViewModel(
            DidomiManager(RuntimeEnvironment.getApplication()),
            ConfigurationUseCase(configuration, Dispatchers.Unconfined),
            fake<FlavorProvider> { name, _ -> throw UnsupportedOperationException(name) },
            fake<BillingProvider> { name, _ -> throw UnsupportedOperationException(name) },
        )
    }

    @Test
    fun aConfiguredPageGetsItsToolbarAndAnyOtherAddressIsANewsArticleToShare() {
        // Settings' legal entry hands on the configuration key; its configured address works the same.
        for (legal in listOf("legal_url", "https://pages.example/legal_url")) {
            val page = viewModel()
            page.onEvent(legal to true)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(ToolbarType.Legal, page.uiState.value.toolbarType)
            assertEquals(ToolbarType.Legal, page.toolbarDisplay.value!!.type)
            assertNull(page.toolbarDisplay.value!!.rightIcon)
        }

        val article = viewModel()
        article.onEvent("https://news.example/noticias/a.html" to true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToolbarType.News, article.uiState.value.toolbarType)
        assertTrue(article.toolbarDisplay.value!!.rightIcon is ToolbarIconType.Share)
    }
}
