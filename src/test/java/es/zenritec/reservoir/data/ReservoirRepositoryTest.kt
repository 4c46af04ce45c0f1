package es.zenritec.reservoir.data

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.reservoir.data.api.ReservoirApi
import es.zenritec.reservoir.data.mapper.ReservoirEntityMapper
import es.zenritec.reservoir.data.mapper.ReservoirStatsEntityMapper
import es.zenritec.reservoir.data.model.ReservoirStatsEntity
import es.zenritec.reservoir.data.model.ReservoirsEntity
import es.zenritec.reservoir.data.repository.ReservoirRepository
import es.zenritec.reservoir.data.service.ReservoirService
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reservoirs list and boxes: what the repository asks the service and what it hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReservoirRepositoryTest {

    private val asked = mutableListOf<String>()

    private val service = object : ReservoirService {
        override suspend fun getReservoirs(country: String, globalRegion: String?, region: String?): ReservoirsEntity? {
            asked += "reservoirs $country $globalRegion $region"
            return null
        }

        override suspend fun getReservoirStats(country: String, stats: String, globalRegion: String?): List<ReservoirStatsEntity?> {
            asked += "stats $country $stats $globalRegion"
            return listOf(
                null,
                ReservoirStatsEntity(
                    id = "7", type = "community", name = "Ebro", urlized = "ebro", capacity = null,
                    annualVariation = null, avgVariation = null, waterStorage = null, percentage = null,
                    updatedAt = null
                )
            )
        }
    }

    private val repository = ReservoirRepository(ReservoirApi(service), ReservoirEntityMapper(), ReservoirStatsEntityMapper())

    @Test
    fun statsSkipTheNullEntriesAndKeepTheUrl() = runBlocking {
        val response = repository.getReservoirStats("community", "12").first()

        @Suppress("UNCHECKED_CAST")
        val stats = (response as DataResponse.SuccessResponse<*>).data as List<ReservoirStatsData>
        assertEquals(listOf("Ebro"), stats.map { it.name })
        assertEquals("ebro", stats.single().url)
        assertEquals(listOf("stats es community 12"), asked)
    }

    @Test
    fun noReservoirsIsAnEmptyError() = runBlocking {
        val response = repository.getReservoirs(null, "3").first()

        assertEquals(BaseError.EmptyError, (response as DataResponse.ErrorResponse).error)
        assertEquals(listOf("reservoirs es null 3"), asked)
    }
}
