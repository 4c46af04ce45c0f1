package es.zenritec.personalization.presentation

import androidx.room.Room
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home personalization box (§3.14): the Home's layout lists it; it draws the data boxes the user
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
                .apply { personalizationDao().insertMissing(arrayListOf(PersonalizationDB("feelsLike", 0), PersonalizationDB("humidity", 1), PersonalizationDB("dewPoint", 2), PersonalizationDB("wind", 3))) }
                .close()
        })
        val root = start.show<BoxDisplayModel.Personalization>()
        // Each box draws its value once its fetch is in: feels-like and dew point in degrees, humidity in per cent,
        // the wind's direction in degrees and its compass label.
        val shown = start.waitFor {
            start.texts(root()).takeIf { t -> t.count { it.matches(Regex("-?\\d+º")) } == 2 && t.any { it.matches(Regex("\\d+%")) } && t.any { it.matches(Regex("\\d+º[NESW]+")) } }
        }
        val titles = listOf(R.string.drawer_edit_fragment_feels_like, R.string.drawer_edit_fragment_humidity, R.string.drawer_edit_fragment_dew_point, R.string.drawer_edit_fragment_wind)
            .map { start.home.getString(it) }
        assertEquals(shown.toString(), titles, shown.filter { it in titles })
    }
}
