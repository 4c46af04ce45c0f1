package es.zenritec.personalization.presentation

import androidx.room.Room
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home personalization box: the Home's layout lists it; it draws the data boxes the user
 * chose (stored by the personalization settings) in the chosen order, each fetching the conditions
 * at the page's place and drawing its value under its title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homePersonalizationBoxDrawsTheChosenBoxesInTheirOrder() {
        start.start(before = {
            // The user's choice, as the personalization settings store it in the app's database.
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db").allowMainThreadQueries().build()
                .apply { personalizationDao().insertMissing(arrayListOf(PersonalizationDB("feelsLike", 0), PersonalizationDB("humidity", 1), PersonalizationDB("dewPoint", 2), PersonalizationDB("cloudiness", 3), PersonalizationDB("precipitation", 4), PersonalizationDB("sunriseAndSunset", 5), PersonalizationDB("wind", 6), PersonalizationDB("pressure", 7))) }
                .close()
        })
        val root = start.show<BoxDisplayModel.Personalization>()
        // Each box draws its value once its fetch is in: feels-like and dew point in degrees, humidity in per cent,
        // cloudiness in per cent over its 0-100% bar, today's precipitation in millimetres or centimetres, today's
        // sunrise and sunset times, the wind's direction in degrees and its compass label, the pressure in hPa on its
        // gauge (the place's 1018 hPa, give or take the stand-in server's daily swing of 4).
        val shown = start.waitFor {
            start.texts(root()).takeIf { t -> t.any { it.toIntOrNull() in 1014..1022 } && t.count { it.matches(Regex("-?\\d+º")) } == 2 && t.any { it.matches(Regex("\\d+%")) } && "100%" in t && t.any { it.matches(Regex("[\\d.,]+(mm|cm)")) } && t.any { it.matches(Regex("\\d\\d:\\d\\d")) } && t.any { it.matches(Regex("\\d+º[NESW]+")) } }
        }
        assertTrue(shown.toString(), shown.count { it.matches(Regex("\\d+%")) } >= 4)
        assertEquals(shown.toString(), 2, shown.count { it.matches(Regex("\\d\\d:\\d\\d")) })
        val titles = listOf(R.string.drawer_edit_fragment_feels_like, R.string.drawer_edit_fragment_humidity, R.string.drawer_edit_fragment_dew_point,
            R.string.drawer_edit_fragment_cloudiness, R.string.drawer_edit_fragment_precipitation, R.string.drawer_edit_fragment_sunrise_and_sunset, R.string.drawer_edit_fragment_wind,
            R.string.drawer_edit_fragment_atmospheric_pressure)
            .map { start.home.getString(it) }
        assertEquals(shown.toString(), titles, shown.filter { it in titles })
    }
}
