package es.zenritec.weatherapp.presentation.view.subscription

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The subscription detail (§3.1 job 13). */
@RunWith(RobolectricTestRunner::class)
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
    }
}
