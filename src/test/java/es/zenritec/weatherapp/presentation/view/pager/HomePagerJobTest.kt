package es.zenritec.weatherapp.presentation.view.pager

import androidx.room.Room
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.BookmarkDB
import es.zenritec.weatherapp.presentation.view.HomeFragment
import es.zenritec.weatherapp.presentation.view.MainStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home pager: the Home tab pages through the device's place and then the stored
 * favourites, in their order; swiping to a favourite's page shows that place's weather.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomePagerJobTest {

    private val start = MainStart()
    private lateinit var db: AppDatabase

    @After
    fun stop() {
        start.stop()
        db.close()
    }

    @Test
    fun theHomeTabPagesFromTheDevicesPlaceToEachFavouriteWithItsWeather() {
        start.start()
        // The app's own database file, with favourites as the favourites screen leaves them.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db")
            .allowMainThreadQueries().build()
        // The places' country, which the start may not have stored yet (PoiDB's key needs it).
        db.regionDao().upsert(RegionDB("es", "España", "espana", null, 0, false))
        listOf("41091" to "Sevilla", "08019" to "Barcelona").forEachIndexed { i, (id, name) ->
            db.pointOfInterestDao().insert(PoiDB(id, name, name.lowercase(), "city", "40.4", "-3.7", "Europe/Madrid", "es", false, 0L))
            runBlocking { db.bookmarkDao().insertBookmarks(arrayListOf(BookmarkDB(id, name, 2 - i, false))) }
        }

        // The Home tab's link builds the pager again, which reads the favourites.
        val first = start.find<HomePagerFragment>()
        start.home.viewModel.navigateToUri("home", addScheme = true)
        val pager = start.waitFor { start.find<HomePagerFragment>()?.takeIf { it !== first } }
        val pages = start.waitFor { pager.viewModel.homeList.value.takeIf { it.size == 3 } }
        assertEquals(listOf(null, "08019", "41091"), pages.map { it.poi?.id })

        pager.binding.pager.currentItem = 1
        val page = start.waitFor {
            pager.pageFragmentRefs[1]?.get()?.takeIf { it.isResumed && it.viewModel.currentConditions != null }
        }
        assertEquals("Barcelona", page.viewModel.currentConditions!!.poiName)
        start.waitFor { start.drawnTexts(page.requireView()).takeIf { "Barcelona" in it } }
    }
}
