package es.zenritec.coretemp.presentation.view.feature.rating

import android.content.Context
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Rate-the-app sheet: the rating link the screen flow raises opens the sheet, and a
 * rating above three marks the user as rated and sends them to the store.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun ratingLinkOpensTheSheetAndAHighRatingGoesToTheStore() {
        app.start()
        val sheet = app.open<RatingBottomSheetDialog>("rating?screenName=HomeFragment")
        // The sheet (a window of its own) draws its title.
        app.waitFor { app.shown(sheet.dialog?.window?.decorView).takeIf { sheet.getString(R.string.rating_dialog_title) in it } }
        sheet.viewModel.updateRating(5)

        val application = RuntimeEnvironment.getApplication()
        val store = app.waitFor { shadowOf(application).nextStartedActivity?.takeIf { it.data?.scheme == "market" } }
        assertEquals("details", store.data?.host)
        val prefs = application.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("USER_HAS_RATED", false))
        assertTrue(prefs.getLong("RATING_DATE", 0L) > 0L)
    }
}
