package es.zenritec.personalization.presentation.view

import androidx.room.Room
import es.zenritec.personalization.presentation.model.PersonalizationType
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home personalization settings: the Home's "personalization" link opens the screen; with
 * nothing stored every aspect is listed switched off, and switching one on stores it; a stored
 * aspect is listed switched on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationSettingsJobTest {

    private val start = MainStart()
    private var db: AppDatabase? = null

    @After
    fun stop() {
        start.stop()
        db?.close()
    }

    @Test
    fun allAspectsListedOffAndSwitchingOneOnStoresIt() {
        start.start()
        val screen = start.open<PersonalizationSettingsFragment>("personalization")
        val vm = screen.viewModel
        val off = start.waitFor { vm.uiState.value.personalizationData.takeIf { it.isNotEmpty() } }
        assertEquals(PersonalizationType.entries.toSet(), off.map { it.type }.toSet())
        assertEquals(emptyList<Any>(), vm.uiState.value.personalizationDataEnabled)
        // Each aspect is drawn by its name.
        start.waitFor { start.shown(screen.view).takeIf { screen.getString(R.string.drawer_edit_fragment_wind) in it } }

        vm.toggleSwitch(off.first { it.type == PersonalizationType.WIND })
        assertEquals(listOf(PersonalizationType.WIND), vm.uiState.value.personalizationDataEnabled.map { it.type })
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db")
            .allowMainThreadQueries().build()
        val stored = start.waitFor { runBlocking { db!!.personalizationDao().getAll() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("wind" to 0), stored.map { it.type to it.order })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStoredAspectIsListedSwitchedOn() {
        start.start(before = {
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db").allowMainThreadQueries().build()
                .apply { personalizationDao().insertMissing(arrayListOf(PersonalizationDB("wind", 0))) }
                .close()
        })
        val screen = start.open<PersonalizationSettingsFragment>("personalization")
        val on = start.waitFor { screen.viewModel.uiState.value.personalizationDataEnabled.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(PersonalizationType.WIND), on.map { it.type })
        // Once the list is drawn, the switched-on aspect is among the drawn names.
        val names = PersonalizationType.entries.map { screen.getString(it.labelRes) }
        val shown = start.waitFor { start.shown(screen.view).takeIf { t -> names.any { it in t } } }
        assertTrue(shown.toString(), screen.getString(R.string.drawer_edit_fragment_wind) in shown)
    }
}
