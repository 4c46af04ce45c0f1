package es.zenritec.notifications.presentation

import androidx.room.Room
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.NotificationHistoryDB
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.ZonedDateTime

/**
 * The notification inbox with stored notices: the settings' Inbox link draws each notice's
 * title and its time, readably.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsHistoryJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun inboxDrawsTheStoredNotices() {
        start.start()
        val at = ZonedDateTime.now().withHour(9).withMinute(30)
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db").allowMainThreadQueries().build().apply {
            notificationHistoryDao().insert(NotificationHistoryDB(12, "WARNINGS", false, false, "Aviso de viento", null, null, null, at))
            close()
        }
        val inbox = start.open<NotificationsHistoryFragment>("settings/show/notifications/history")
        start.waitFor { start.readableTexts(inbox.binding.content).takeIf { it.containsAll(listOf("Aviso de viento", "09:30")) } }
    }
}
