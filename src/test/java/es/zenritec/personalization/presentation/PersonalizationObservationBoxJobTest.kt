package es.zenritec.personalization.presentation

import androidx.room.Room
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.personalization.presentation.model.UvLevel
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
 * Home personalization box, the boxes that read the observation at the page's place
 * (forecast host's v1/observation): the ceiling in metres and the visibility in kilometres; and the
 * moon box, which reads the place's moon phases by its id and draws the illumination in per cent; and
 * the UV box, which draws the UV index of the page's conditions over its level's name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationObservationBoxJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homePersonalizationBoxDrawsTheChosenObservationMoonAndUvBoxes() {
        start.start(before = {
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db").allowMainThreadQueries().build()
                .apply { personalizationDao().insertMissing(arrayListOf(PersonalizationDB("ceiling", 0), PersonalizationDB("visibility", 1), PersonalizationDB("moonPhase", 2), PersonalizationDB("uv", 3))) }
                .close()
        })
        val root = start.show<BoxDisplayModel.Personalization>()
        val levels = UvLevel.entries.map { start.home.getString(it.nameRes) }
        val shown = start.waitFor {
            start.texts(root()).takeIf { t -> t.any { it.matches(Regex("\\d+m")) } && t.any { it.matches(Regex("\\d+([.,]\\d+)?km")) } && t.any { it.matches(Regex("\\d+%")) }
                && t.zipWithNext().any { (uv, level) -> uv.matches(Regex("\\d+")) && level in levels } }
        }
        val titles = listOf(R.string.drawer_edit_fragment_ceiling, R.string.drawer_edit_fragment_visibility, R.string.drawer_edit_fragment_moon_phase, R.string.drawer_edit_fragment_index_uv).map { start.home.getString(it) }
        assertEquals(shown.toString(), titles, shown.filter { it in titles })
    }
}
