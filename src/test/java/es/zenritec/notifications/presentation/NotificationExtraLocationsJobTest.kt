package es.zenritec.notifications.presentation

import androidx.room.Room
import es.zenritec.db.data.model.PoiDB
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.BookmarkDB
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
 * Extra locations for notifications (§3.13): the settings' link lists the favourites with their
 * notification flag; a tap on a row turns its notifications on, a second tap off again.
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
    fun aTapOnAFavouriteTurnsItsNotificationsOnAndASecondOff() {
        start.start()
        // The app's own database file, with a favourite as the favourites screen leaves it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db")
            .allowMainThreadQueries().build()
        db.pointOfInterestDao().insert(PoiDB("48020", "Bilbao", "bilbao", "city", "43.26", "-2.93", "Europe/Madrid", "es", false, 0L))
        runBlocking { db.bookmarkDao().insertBookmarks(arrayListOf(BookmarkDB("48020", "Bilbao", 0, false))) }
        fun stored() = runBlocking { db.bookmarkDao().getBookmark("48020") }!!.isHasNotifications

        val screen = start.open<NotificationExtraLocationsFragment>("settings/show/notificationsExtraLocations")
        val vm = screen.viewModel
        val row = start.waitFor { vm.uiState.value.poiNotifications.singleOrNull() }
        assertEquals("Bilbao" to false, row.poi.name to row.isSelected)

        vm.onUpdatePoi(row)
        val on = start.waitFor { vm.uiState.value.poiNotifications.single().takeIf { it.isSelected } }
        assertEquals(true, stored())

        vm.onUpdatePoi(on)
        start.waitFor { vm.uiState.value.poiNotifications.single().takeIf { !it.isSelected } }
        assertEquals(false, stored())
    }
}
