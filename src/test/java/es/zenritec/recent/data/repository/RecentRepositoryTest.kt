package es.zenritec.recent.data.repository

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.api.PoiInfoApi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.coretemp.data.service.PoiInfoService
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.mapper.RecentDbMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recent places: each visit is saved with the place and read back with its visit dates, a place
 * that is not stored is an error, and a deleted place leaves the recent list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentRepositoryTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun visitsAreKeptPerPlaceUntilDeleted() = runBlocking(Dispatchers.IO) {
        val wiring = DataWiring(server).withFirebase()
        val db = wiring.database
        val poiInfoApi = PoiInfoApi(wiring.retrofit.create(PoiInfoService::class.java))
        val repository = RecentRepository(
            wiring.persistence.providesRegionDao(db), PoiDbMapper(), RegionDbMapper(),
            wiring.persistence.providesPoiDao(db), wiring.configurationApi,
            wiring.persistence.providesRecentDao(db), RecentDbMapper(), poiInfoApi, PoiEntityMapper(),
        )
        val madrid = BasePoiEntityMapper.toPoi(poiInfoApi.poiInfoService.getPoiByLocation("28079"))

        suspend fun save() = (repository.saveRecent(madrid).first() as DataResponse.SuccessResponse<*>).data as List<*>
        // The first visit stores the regions, the place and the visit; a second one only updates
        // the stored place and regions (Room's upsert gives -1, false here) and adds its visit, the last flag.
        assertTrue(save().all { it == true })
        assertEquals(true, save().last())
        @Suppress("UNCHECKED_CAST")
        val visits = (repository.getRecentById("28079").first() as DataResponse.SuccessResponse<*>).data as Pair<Poi, List<Date>>
        assertEquals("28079", visits.first.id)
        assertEquals(2, visits.second.size)

        assertTrue(repository.getRecentById("41091").first() is DataResponse.ErrorResponse)

        repository.deleteRecent(madrid).first()
        assertEquals(emptyList<Poi>(), (repository.getRecents().first() as DataResponse.SuccessResponse<*>).data)
        Unit
    }
}
