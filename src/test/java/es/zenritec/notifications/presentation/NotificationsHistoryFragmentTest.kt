package es.zenritec.notifications.presentation

import androidx.room.Room
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.NotificationHistoryDB
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The notification inbox (§3.13): the stored history, opened from the settings' Inbox link. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsHistoryFragmentTest {

    private val server = StubServer()
    private lateinit var db: AppDatabase

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    private fun startWithHistory(): MainStart {
        val start = MainStart(server).start()
        // The app's own database file, written as a received push would leave it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db")
            .allowMainThreadQueries().build()
        listOf(1L, 2L).forEach {
            runBlocking {
                db.notificationHistoryDao().insert(
                    NotificationHistoryDB(it, "WARNINGS", false, false, "title $it", null, null, null, ZonedDateTime.now()))
            }
        }
        return start
    }

    @Test
    fun inboxShowsTheStoredNotificationsAndMarksThemSeen() {
        val start = startWithHistory()
        val inbox = start.open<NotificationsHistoryFragment>("settings/show/notifications/history")
        val shown = start.waitFor { inbox.viewModel.uiState.value.notifications.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("title 1", "title 2"), shown.map { it.title }.toSet())
        assertTrue(start.waitFor { runBlocking { db.notificationHistoryDao().getAll() }.takeIf { all -> all.all { it.seenIt } } }.size == 2)
    }

    @Test
    fun swipeRightReadsAnUnreadNotification() {
        val start = startWithHistory()
        val inbox = start.open<NotificationsHistoryFragment>("settings/show/notifications/history")
        val item = start.waitFor { inbox.viewModel.uiState.value.notifications.firstOrNull { it.id == 1L } }
        inbox.viewModel.onSwipeRight(item)
        start.waitFor { runBlocking { db.notificationHistoryDao().getAll() }.firstOrNull { it.id == 1L && it.isRead } }
        assertEquals(false, runBlocking { db.notificationHistoryDao().getAll() }.first { it.id == 2L }.isRead)
    }
}
