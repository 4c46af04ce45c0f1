package es.zenritec.storage.data.dao

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import es.zenritec.db.data.dao.RegionDao_Impl
import es.zenritec.db.data.model.RegionDB
import es.zenritec.storage.data.model.RecentDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * Runs the queries of the generated DAO classes against SQLite. The tables are created with the
 * statements of AppDatabase_Impl (which is not in the build yet, see build/left-out.tsv).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomDaoQueriesTest {

    class TablesDb : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegateMarker =
            object : RoomOpenDelegate(39, "", "") {
                override fun createAllTables(connection: SQLiteConnection) {
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `RegionDB` (`region_id` TEXT NOT NULL, `name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL, `parent_region_id` TEXT, `type` INTEGER NOT NULL, `isCoastal` INTEGER, PRIMARY KEY(`region_id`), FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `poi_id` TEXT NOT NULL)")
                }
                override fun dropAllTables(connection: SQLiteConnection) {}
                override fun onCreate(connection: SQLiteConnection) {}
                override fun onOpen(connection: SQLiteConnection) {}
                override fun onPreMigrate(connection: SQLiteConnection) {}
                override fun onPostMigrate(connection: SQLiteConnection) {}
                override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
            }

        override fun createInvalidationTracker() =
            InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "RegionDB", "RecentDB")

        override fun clearAllTables() = performClear(false, "RegionDB", "RecentDB")
    }

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) { TablesDb() }
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun regionIsFoundByIdAndInsertIgnoresADuplicate() = runBlocking {
        val dao = RegionDao_Impl(db)
        dao.insert(RegionDB("es", "Spain", "spain", null, 1, true))
        assertEquals(-1L, dao.insert(RegionDB("es", "Other", "other", null, 1, null)))
        assertEquals("Spain", dao.queryByRegionId("es")?.name)
        assertNull(dao.queryByRegionId(null))
    }

    @Test
    fun recentVisitsAreListedPerPoiAndDeleted() = runBlocking {
        val dao = RecentDao_Impl(db)
        dao.insert(RecentDB(0, Date(1000L), "poi-1"))
        dao.insert(RecentDB(0, Date(2000L), "poi-1"))
        dao.insert(RecentDB(0, Date(3000L), "poi-2"))
        assertEquals(listOf(Date(1000L), Date(2000L)), dao.findById("poi-1").map { it.createdAt })
        assertEquals(listOf("poi-1", "poi-1", "poi-2"), dao.getPoiIds())
        dao.deleteById("poi-1")
        assertTrue(dao.findById("poi-1").isEmpty())
    }
}
