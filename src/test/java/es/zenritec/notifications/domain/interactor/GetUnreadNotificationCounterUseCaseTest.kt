package es.zenritec.notifications.domain.interactor

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.data.service.BookMarksService
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.favorite.data.api.BookMarksApi
import es.zenritec.notifications.data.mapper.NotificationHistoryDbMapper
import es.zenritec.notifications.data.mapper.PoiNotificationDbMapper
import es.zenritec.notifications.data.repository.NotificationRepository
import es.zenritec.notifications.presentation.NotificationsContract
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.storage.data.model.NotificationHistoryDB
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings screen's notification badge: the count of history entries not yet read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetUnreadNotificationCounterUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private val repository = NotificationRepository(
        BookMarksApi(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BookMarksService::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as BookMarksService),
        db.bookmarkDao(),
        db.eltPointOfInterestDao(),
        db.regionDao(),
        PoiDbMapper(),
        RegionDbMapper(),
        ConfigurationApi(SharedPreferencesHelper(prefs, Gson(), "", context), db.configurationDao()),
        db.configurationDao(),
        db.notificationHistoryDao(),
        NotificationHistoryDbMapper(),
        object : NotificationsContract {
            override fun subscribeTo(topic: String) {}
            override fun unsubscribeOf(topic: String) {}
            override fun onScreenEvent(event: (Any?) -> Unit) {}
            override fun cancelNotification(id: String) {}
        },
        PoiNotificationDbMapper(),
    )

    private fun entry(id: Long, read: Boolean) =
        NotificationHistoryDB(id, "WARNINGS", read, false, "title $id", null, null, null, ZonedDateTime.now())

    @Test
    fun theSubscriberGetsTheNumberOfUnreadEntries() = runBlocking {
        listOf(entry(1, false), entry(2, true), entry(3, false)).forEach { db.notificationHistoryDao().insert(it) }
        var counter: Any? = null
        GetUnreadNotificationCounterUseCase(repository, Dispatchers.Unconfined).getUnreadNotificationsCounter(
            object : Subscriber<Any?> {
                override suspend fun onSuccess(data: Any?) { counter = data }
                override suspend fun onError(error: BaseError) { counter = error }
            }
        )
        assertEquals(2, counter)
    }
}
