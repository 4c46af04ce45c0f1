package es.zenritec.core.data.repository

import androidx.room.Room
import com.google.gson.Gson
import es.zenritec.core.data.api.SettingsApi
import es.zenritec.core.data.mapper.SponsorEntityMapper
import es.zenritec.core.data.model.SettingsEntity
import es.zenritec.core.data.service.SettingsService
import es.zenritec.db.data.mapper.MenuDbMapper
import es.zenritec.db.data.mapper.SponsorDbMapper
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.storage.AppDatabase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Stores two settings answers in a row through SettingsRepository into the real AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryStorageTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var answer = ""
    private val service = object : SettingsService {
        override suspend fun getSettings(country: String?, versionCode: Int): SettingsEntity =
            Gson().fromJson(answer, SettingsEntity::class.java)
    }
    private val repository = SettingsRepository(
        SettingsApi(context, service, Cache(context.cacheDir, 1024)), MenuDbMapper(), SponsorDbMapper(),
        db.sponsorDao(), SponsorEntityMapper(), db.tabBarDao(), db.structureDao(), db.heightsDao(),
        db.configurationDao(), null,
    )

    @After
    fun close() = db.close()

    private fun settings(buttons: List<String>, menu: String, settings: String) = """{"buttons":[${
        buttons.joinToString(",") { """{"id":"$it","text":"$it","icon":{"type":"svg","url":"u"},"uri":"eltiempoweather://$it"}""" }
    }],"menu":[{"type":"link","id":"$menu"}],"sponsors":[],"settings":[$settings],"countries":[]}"""

    @Test
    fun aNewAnswerReplacesTheTabsAndMoreMenuAndKeepsAbsentKeys() = runBlocking {
        answer = settings(listOf("home", "maps"), "first",
            """{"key":"legal_url","value":"a"},{"key":"app_error_string","value":"down"}""")
        repository.getSettings().toList()
        answer = settings(listOf("home"), "second", """{"key":"enable_weather_sponsor","value":"true"}""")
        repository.getSettings().toList()

        assertEquals(listOf("home"), db.tabBarDao().getAll().map { it.id })
        assertEquals(listOf("""[{"type":"link","id":"second"}]"""), db.structureDao().findByKey("more")!!.map { it.payload })
        assertEquals("a", db.configurationDao().findByKey("legal_url")?.payload)
        assertNull(db.configurationDao().findByKey("app_error_string"))
        assertEquals("true", db.configurationDao().findByKey("enable_weather_sponsor")?.payload)
    }
}
