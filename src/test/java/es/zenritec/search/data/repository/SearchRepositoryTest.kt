package es.zenritec.search.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.search.data.api.SearchApi
import es.zenritec.search.data.service.SearchService
import es.zenritec.storage.data.model.BookmarkDB
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRepositoryTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aNameSearchFlagsOnlyThePlacesBookmarkedWithNotifications() = runBlocking(Dispatchers.IO) {
        val wiring = DataWiring(server)
        val db = wiring.database
        wiring.persistence.providesRegionDao(db).insert(RegionDB("28", "Madrid", "madrid", null, 1, false))
        wiring.persistence.providesPointOfInterestDao(db).insert(
            PoiDB("28079", "Madrid", "madrid", "city", "40.4", "-3.7", "Europe/Madrid", "28", false, 0L))
        val bookmarks = wiring.persistence.providesBookMarkDao(db)
        bookmarks.insert(BookmarkDB("28079", "Madrid", 0, true))
        val repository = SearchRepository(
            SearchApi(wiring.retrofit.create(SearchService::class.java)),
            PoiEntityMapper(), bookmarks, wiring.configurationApi,
        )

        @Suppress("UNCHECKED_CAST")
        suspend fun search(name: String) =
            (repository.searchByName(0, name, "", "").first() as DataResponse.SuccessResponse<*>).data as Pair<String, List<Poi>>

        // The page comes back with the searched text; the bookmarked place is a favourite.
        val (query, pois) = search("Madrid")
        assertEquals("Madrid", query)
        assertEquals(listOf("28079" to true), pois.map { it.id to it.isFavorite })
        // Once its notifications are off, the same place is no longer flagged.
        bookmarks.setNotifications("28079", false)
        assertEquals(listOf(false), search("Madrid").second.map { it.isFavorite })
        Unit
    }
}
