package es.zenritec.notifications.presentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.notifications.R
import androidx.room.Room
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.NotificationHistoryDB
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The notification inbox: the stored history, opened from the settings' Inbox link; its
 * button home shows its word (text measured as drawn).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsHistoryFragmentTest {

    private val start = MainStart()
    private lateinit var db: AppDatabase

    @After
    fun stop() {
        start.stop()
        db.close()
    }

    private fun startWithHistory(): MainStart {
        start.start()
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

    // One start per test class: an app started earlier in the same JVM keeps statics a second start would meet.
    @Test
    fun inboxShowsTheStoredNotificationsMarksThemSeenAndASwipeRightReadsOne() {
        val start = startWithHistory()
        val inbox = start.open<NotificationsHistoryFragment>("settings/show/notifications/history")
        val shown = start.waitFor { inbox.viewModel.uiState.value.notifications.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("title 1", "title 2"), shown.map { it.title }.toSet())
        val root = { (inbox.binding.content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val word = inbox.getString(R.string.button_home)
        val button = start.waitFor { nodes(root()).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == word } == true && n.boundsInRoot.width > 0 } }
        assertTrue(button.boundsInRoot.toString(), button.boundsInRoot.height > 20)
        assertTrue(start.waitFor { runBlocking { db.notificationHistoryDao().getAll() }.takeIf { all -> all.all { it.seenIt } } }.size == 2)

        inbox.viewModel.onSwipeRight(shown.first { it.id == 1L })
        start.waitFor { runBlocking { db.notificationHistoryDao().getAll() }.firstOrNull { it.id == 1L && it.isRead } }
        assertEquals(false, runBlocking { db.notificationHistoryDao().getAll() }.first { it.id == 2L }.isRead)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
