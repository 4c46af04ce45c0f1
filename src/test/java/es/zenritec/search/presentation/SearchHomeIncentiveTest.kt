package es.zenritec.search.presentation

import android.content.Context
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Home's onboarding on the search (HomeOnBoardingCheck): from the second session, with no
 * interstitial due (one was shown just now), the search opened from the Home shows the home-swipe
 * incentive, not the favourites tooltip, and marks it shown so it comes once.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchHomeIncentiveTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun fromTheSecondSessionTheSearchShowsTheHomeIncentiveOnce() {
        val prefs = { RuntimeEnvironment.getApplication().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE) }
        start.start {
            prefs().edit().putInt("NUM_OF_SESIONS", 2).putLong("last_interstitial_shown", System.currentTimeMillis()).commit()
        }
        assertFalse(prefs().getBoolean("ON_BOARDING_HOME_V2", false))
        val search = start.open<SearchFragment>("search")
        start.waitFor { prefs().getBoolean("ON_BOARDING_HOME_V2", false).takeIf { it } }
        assertFalse(search.viewModel.uiState.value.showTooltip)
    }
}
