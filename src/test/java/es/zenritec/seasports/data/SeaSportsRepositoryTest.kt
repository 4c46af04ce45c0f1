package es.zenritec.seasports.data

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.seasports.data.mapper.PoiSeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSpotLocationEntityMapper
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.di.module.data.ApiModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeaSportsRepositoryTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun spotsCarryTheNextOffsetOnlyWithWeatherAndTheCountIsTheFiltersTotal() {
        val wiring = DataWiring(server)
        val repository = SeaSportsRepository(
            SeaSportsApi(ApiModule().providesSeaSportsService(wiring.retrofit)),
            SeaSportEntityMapper(),
            wiring.configurationApi,
            ConfigurationEntityMapper(),
            PoiSeaSportEntityMapper(),
            SeaSpotLocationEntityMapper(),
        )
        val filter = SelectedFilter("SEA_SPORTS_SURF", null, emptyList(), emptyList())
        val sort = SelectedSortType("distance", null, null)

        @Suppress("UNCHECKED_CAST")
        fun spots(offset: Int, limit: String, withWeather: Boolean) = runBlocking {
            (repository.getPoiSeaSports("surf", offset, filter, sort, limit, withWeather).first()
                as DataResponse.SuccessResponse<*>).data as Pair<List<WeatherPoi>, Pagination?>
        }

        val all = spots(0, "100", true).first
        val (page, pagination) = spots(1, "2", true)
        assertEquals(2, page.size)
        // The next request starts after this page: the requested offset plus the results it got.
        assertEquals(3, pagination!!.offset)
        // Without the weather the list comes with no pagination.
        assertNull(spots(1, "2", false).second)

        // The filter's count is the server's total of matches, not the one result it asks for.
        val count = runBlocking { repository.getPoiSeaSportsNumber("surf", filter).first() }
        assertTrue(all.size > 2)
        assertEquals(all.size, (count as DataResponse.SuccessResponse<*>).data)
        wiring.database.close()
    }
}
