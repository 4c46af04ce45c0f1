package es.zenritec.weatherapp.presentation.view.subscription

import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The subscription detail: its title, text and buy button read on the screen; with
 * billing unpaid there is no product, and the button shows its word with no price.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscriptionDetailFragmentTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun subscriptionsLinkOpensTheDetail() {
        start.start()
        val page = start.open<SubscriptionDetailFragment>("settings/subscriptions")
        start.waitFor { page.view }
        assertEquals(null, page.viewModel.uiState.value.product)
        val shown = listOf(
            page.getString(R.string.activity_subscription_title, page.viewModel.flavorProvider.getFlavor()?.flavorInfo?.appName.orEmpty()),
            page.getString(R.string.activity_subscription_text),
            page.getString(R.string.activity_subscription_buttom_button, "-"),
        )
        start.waitFor { start.readableTexts(page.binding.content).takeIf { it.containsAll(shown) } }
    }
}
