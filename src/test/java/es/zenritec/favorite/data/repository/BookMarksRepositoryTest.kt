package es.zenritec.favorite.data.repository

import com.google.gson.JsonParser
import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.api.PoiInfoApi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.coretemp.data.service.BookMarksService
import es.zenritec.coretemp.data.service.PoiInfoService
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.favorite.data.api.BookMarksApi
import es.zenritec.favorite.domain.model.AddBookMark
import es.zenritec.recent.data.repository.RecentRepository
import es.zenritec.storage.data.mapper.RecentDbMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A favourite the server accepts is stored and leaves the recent places; deleting it puts it back
 * among the recent places.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookMarksRepositoryTest {

    // The server's answer to a bookmark change carries the accepted code in its body, as the
    // repository reads it.
    private val server = StubServer(File.createTempFile("places", ".json").apply {
        val data = JsonParser.parseString(File("stubs/es/zenritec/stubserver/places.json").readText()).asJsonObject
        data.getAsJsonObject("given").add("api/v2/app/users/user-1/devices/es/bookmarks",
            JsonParser.parseString("""{"code": 200, "message": "OK"}"""))
        writeText(data.toString())
        deleteOnExit()
    }.path)

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFavouriteLeavesTheRecentPlacesUntilDeleted() = runBlocking(Dispatchers.IO) {
        val wiring = DataWiring(server).withFirebase()
        wiring.helper.putString("userId", "user-1")
        val db = wiring.database
        val p = wiring.persistence
        val poiInfoApi = PoiInfoApi(wiring.retrofit.create(PoiInfoService::class.java))
        val recents = RecentRepository(
            p.providesRegionDao(db), PoiDbMapper(), RegionDbMapper(), p.providesPoiDao(db), wiring.configurationApi,
            p.providesRecentDao(db), RecentDbMapper(), poiInfoApi, PoiEntityMapper(),
        )
        val repository = BookMarksRepository(
            BookMarksApi(wiring.retrofit.create(BookMarksService::class.java)), PoiEntityMapper(), p.providesBookMarkDao(db),
            p.providesRegionDao(db), p.providesPoiDao(db), RegionDbMapper(), PoiDbMapper(), wiring.configurationApi,
            poiInfoApi, p.providesRecentDao(db), RecentDbMapper(),
        )
        val madrid = BasePoiEntityMapper.toPoi(poiInfoApi.poiInfoService.getPoiByLocation("28079"))
        suspend fun recentIds() = ((recents.getRecents().first() as DataResponse.SuccessResponse<*>).data as List<*>).map { (it as Poi).id }
        suspend fun bookmarkIds() = ((repository.getBookmarks().first() as DataResponse.SuccessResponse<*>).data as List<*>).map { (it as Poi).id }
        recents.saveRecent(madrid).first()

        val added = repository.addBookmark(AddBookMark(madrid), "es", false).first() as DataResponse.SuccessResponse<*>
        assertEquals(true, added.data)
        assertEquals(listOf("28079"), bookmarkIds())
        assertEquals(emptyList<String>(), recentIds())

        val deleted = repository.deleteBookmark(AddBookMark(madrid), "es").first() as DataResponse.SuccessResponse<*>
        assertEquals(true, deleted.data)
        assertEquals(emptyList<String>(), bookmarkIds())
        assertEquals(listOf("28079"), recentIds())
        Unit
    }
}
