package es.zenritec.personalization.presentation

import androidx.room.Room
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home personalization box (§3.14): the Home's layout lists it; it draws the data boxes the user
 * chose (stored by the personalization settings), here the feels-like box, which fetches the
 * conditions at the page's place and draws the feels-like temperature under its title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homePersonalizationBoxDrawsTheChosenFeelsLikeBox() {
        start.start(before = {
            // The user's choice, as the personalization settings store it in the app's database.
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db")
                .allowMainThreadQueries().build().apply { personalizationDao().insertMissing(arrayListOf(PersonalizationDB("feelsLike", 0))) }.close()
        })
        val root = start.show<BoxDisplayModel.Personalization>()
        val shown = start.waitFor { start.texts(root()).takeIf { t -> t.any { it.matches(Regex("-?\\d+º")) } } }
        assertTrue(shown.toString(), start.home.getString(R.string.drawer_edit_fragment_feels_like) in shown)
    }
}
