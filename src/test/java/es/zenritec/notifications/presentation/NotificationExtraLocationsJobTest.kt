package es.zenritec.notifications.presentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.room.Room
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.BookmarkDB
import es.zenritec.weatherapp.presentation.view.MainStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Extra locations for notifications: the settings' link lists the favourites with their
 * notification flag, in the favourites' order; a tap on a row turns its notifications on, a second
 * off again, and each change sorts the list: places with notifications first, then by name. With the
 * notification permission granted, no permission dialog covers the list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationExtraLocationsJobTest {

    private val start = MainStart()
    private lateinit var db: AppDatabase

    @After
    fun stop() {
        start.stop()
        db.close()
    }

    @Test
    fun aTapTurnsAFavouritesNotificationsOnAndOffAndSortsTheList() {
        start.start()
        // The app's own database file, with favourites as the favourites screen leaves them.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db")
            .allowMainThreadQueries().build()
        // The places' country, which the start may not have stored yet (PoiDB's key needs it).
        db.regionDao().upsert(RegionDB("es", "España", "espana", null, 0, false))
        val places = listOf("48020" to "Bilbao", "41091" to "Sevilla", "08019" to "Barcelona")
        places.forEachIndexed { i, (id, name) ->
            db.pointOfInterestDao().insert(PoiDB(id, name, name.lowercase(), "city", "40.4", "-3.7", "Europe/Madrid", "es", false, 0L))
            runBlocking { db.bookmarkDao().insertBookmarks(arrayListOf(BookmarkDB(id, name, i, false))) }
        }
        fun stored() = runBlocking { db.bookmarkDao().getBookmark("41091") }!!.isHasNotifications

        val screen = start.open<NotificationExtraLocationsFragment>("settings/show/notificationsExtraLocations")
        val vm = screen.viewModel
        fun rows() = vm.uiState.value.poiNotifications.map { it.poi.name to it.isSelected }
        start.waitFor { rows().takeIf { it.size == 3 } }
        assertEquals(listOf("Bilbao" to false, "Sevilla" to false, "Barcelona" to false), rows())
        val drawn = { start.texts((screen.binding.content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        start.waitFor { drawn().takeIf { it.containsAll(listOf("Bilbao", "Sevilla", "Barcelona")) } }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        vm.onUpdatePoi(vm.uiState.value.poiNotifications[1])
        start.waitFor { rows().takeIf { it.first() == ("Sevilla" to true) } }
        assertEquals(listOf("Sevilla" to true, "Barcelona" to false, "Bilbao" to false), rows())
        assertEquals(true, stored())

        vm.onUpdatePoi(vm.uiState.value.poiNotifications[0])
        start.waitFor { rows().takeIf { it.none { (_, on) -> on } } }
        assertEquals(listOf("Barcelona", "Bilbao", "Sevilla"), rows().map { it.first })
        assertEquals(false, stored())
    }
}
