package es.zenritec.storage

import androidx.room.Room
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.db.data.model.HeightsDB
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.db.data.model.SponsorDB
import es.zenritec.db.data.model.StructureDB
import es.zenritec.storage.data.model.BookmarkDB
import es.zenritec.storage.data.model.NotificationHistoryDB
import es.zenritec.storage.data.model.RecentDB
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.storage.data.repository.PoiRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.ZonedDateTime
import java.util.Date

/** Opens AppDatabase through its generated AppDatabase_Impl and runs the queries of its DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseQueriesTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun poi(id: String, gps: Boolean = false, validTime: Long = 0L) =
        PoiDB(id, "Name $id", "name-$id", "city", "40.4", "-3.7", "Europe/Madrid", "es", gps, validTime)

    @Test
    fun regionIsFoundByIdAndInsertIgnoresADuplicate() = runBlocking {
        val dao = db.regionDao()
        dao.insert(RegionDB("es", "Spain", "spain", null, 1, true))
        assertEquals(-1L, dao.insert(RegionDB("es", "Other", "other", null, 1, null)))
        assertEquals("Spain", dao.queryByRegionId("es")?.name)
        assertNull(dao.queryByRegionId(null))
    }

    @Test
    fun recentVisitsAreListedPerPoiAndDeleted() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        db.eltPointOfInterestDao().insertAll(arrayListOf(poi("poi-1"), poi("poi-2")))
        val dao = db.recentDao()
        dao.insert(RecentDB(0, Date(1000L), "poi-1"))
        dao.insert(RecentDB(0, Date(2000L), "poi-1"))
        dao.insert(RecentDB(0, Date(3000L), "poi-2"))
        assertEquals(listOf(Date(1000L), Date(2000L)), dao.findById("poi-1").map { it.createdAt })
        assertEquals(listOf("poi-1", "poi-1", "poi-2"), dao.getPoiIds())
        dao.deleteById("poi-1")
        assertTrue(dao.findById("poi-1").isEmpty())
    }

    @Test
    fun poisOutsideTheFourLatestRecentsAreListedWithTheirBookmark() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        val dao = db.eltPointOfInterestDao()
        (1..6).forEach { dao.insert(poi("p$it")) }
        (1..4).forEach { db.recentDao().insert(RecentDB(0, Date(it * 1000L), "p$it")) }
        db.bookmarkDao().insert(BookmarkDB("p5", "Name p5", 0, false))
        val listed = dao.getAllPointsOfInterest().associate { it.poiDB?.id to it.favorite }
        assertEquals(mapOf("p5" to true, "p6" to false), listed)
    }

    /** The splash's clean-up: a place saved over 15 minutes ago goes, unless it is a favourite. */
    @Test
    fun theStartDeletesTheExpiredPlacesThatAreNoFavourite() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        val dao = db.eltPointOfInterestDao()
        val now = System.currentTimeMillis()
        listOf("old" to now - 16 * 60_000L, "oldFavourite" to 0L, "fresh" to now - 14 * 60_000L)
            .forEach { (id, saved) -> dao.insert(poi(id, validTime = saved)) }
        db.bookmarkDao().insert(BookmarkDB("oldFavourite", "Name oldFavourite", 0, false))
        val result = PoiRepository(dao, db.regionDao(), PoiDbMapper(), RegionDbMapper()).getPois().first()
        assertEquals(true, (result as DataResponse.SuccessResponse<*>).data)
        assertEquals(setOf("oldFavourite", "fresh"), dao.findAll().map { it.id }.toSet())
    }

    @Test
    fun geoDataStateKeepsTheGpsPoiWithoutItsFlagOrDeletesIt() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        val dao = db.eltPointOfInterestDao()
        dao.insert(poi("gps", gps = true))
        dao.insert(poi("saved"))
        assertEquals("gps", dao.findFirstPoi()?.id)
        dao.deleteGeoDataState(true)
        assertFalse(dao.findByKey("gps")!!.isFromGps)
        dao.update(poi("gps", gps = true))
        dao.deleteGeoDataState(false)
        assertEquals(listOf("saved"), dao.findAll().map { it.id })
    }

    @Test
    fun widgetWarningIsClearedByANullDate() = runBlocking {
        val dao = db.widgetDataDao()
        dao.insert(WidgetDB(7, "p1", 4, 2, 0L, false, true, true, false, null, null, false,
            2, 1, 1, ZonedDateTime.parse("2026-01-01T10:00+01:00[Europe/Madrid]"), null, null))
        dao.updateSchedule(7, warningSeverity = 0, warningDate = null, warningsTypeCount = 0, warningsCount = 0)
        val widget = dao.findById(7)!!
        assertEquals(0, widget.warningSeverity)
        assertNull(widget.warningDate)
    }

    @Test
    fun notificationHistoryIsMarkedReadAndSeenById() = runBlocking {
        val dao = db.notificationHistoryDao()
        val at = ZonedDateTime.parse("2026-01-01T10:00+01:00[Europe/Madrid]")
        dao.insert(NotificationHistoryDB(1, "warning", false, false, "Rain", null, null, null, at))
        dao.insert(NotificationHistoryDB(2, "warning", false, false, "Wind", null, null, null, at))
        dao.markAsRead(listOf(1L))
        dao.markAsSeen(listOf(1L, 2L))
        assertEquals(listOf(true to true, false to true), dao.getAll().sortedBy { it.id }.map { it.isRead to it.seenIt })
    }

    @Test
    fun bookmarksComeInTheirOrderAndOnlyNotifiedOnesForNotifications() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        (1..3).forEach { db.eltPointOfInterestDao().insert(poi("p$it")) }
        val dao = db.bookmarkDao()
        dao.insertBookmarks(arrayListOf(BookmarkDB("p1", "One", 2, false), BookmarkDB("p2", "Two", 0, false), BookmarkDB("p3", "Three", 1, false)))
        assertEquals(1, dao.setNotifications("p3", true))
        assertEquals(listOf("p2", "p3", "p1"), dao.getAllOrdered().map { it.id })
        assertEquals(listOf("p3"), dao.getNotificationBookmarks().map { it.id })
        assertEquals(3, dao.count())
    }

    @Test
    fun structurePayloadIsFoundByKeyPatternAndPoi() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        db.eltPointOfInterestDao().insert(poi("p1"))
        val dao = db.structureDao()
        dao.upsertStructure(StructureDB(key = "home_p1", payload = "{}", poiId = "p1"))
        dao.updateByKeyAndPoiInfo("home%", "{\"boxes\":1}", "p1")
        assertEquals("{\"boxes\":1}", dao.findByKeyAndPoiInfo("home_p1", "p1")?.payload)
        assertTrue(dao.findByKey("days%").isNullOrEmpty())
    }

    @Test
    fun configurationIsReadAndDeletedByKey() = runBlocking {
        val dao = db.configurationDao()
        dao.insert(ConfigurationDB("tabs", "[1,2]"))
        assertEquals("[1,2]", dao.findByKey("tabs")?.payload)
        dao.deleteByKey("tabs")
        assertNull(dao.findByKey("tabs"))
    }

    @Test
    fun upsertUpdatesAnExistingHeightAndSponsorsAreReplacedAsAWhole() = runBlocking {
        db.regionDao().insert(RegionDB("es", "Spain", "spain", null, 1, true))
        db.eltPointOfInterestDao().insert(poi("p1"))
        val heights = db.heightsDao()
        // A new row gives its id; an existing one is updated in place and gives -1.
        assertEquals(7L, heights.upsert(HeightsDB(7, "p1", "1500", "s1", false, "42.6", "0.9")))
        assertEquals(-1L, heights.upsert(HeightsDB(7, "p1", "1500", "s1", true, "42.6", "0.9")))
        assertTrue(heights.findById("p1").single().selected)
        heights.deleteById("p1")
        assertTrue(heights.findById("p1").isEmpty())

        val sponsors = db.sponsorDao()
        sponsors.updateSponsors(arrayListOf(SponsorDB(type = "home"), SponsorDB(type = "maps")))
        sponsors.updateSponsors(arrayListOf(SponsorDB(type = "warnings")))
        assertEquals(listOf("warnings"), sponsors.querySponsors()?.map { it.type })
    }
}
