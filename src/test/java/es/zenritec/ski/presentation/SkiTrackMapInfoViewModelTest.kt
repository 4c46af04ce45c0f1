package es.zenritec.ski.presentation

import android.os.Looper
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.ski.data.SkiApi
import es.zenritec.ski.data.SkiRepository
import es.zenritec.ski.data.mapper.SkiCamsEntityMapper
import es.zenritec.ski.data.mapper.SkiInfoEntityMapper
import es.zenritec.ski.data.mapper.SkiStationEntityMapper
import es.zenritec.ski.domain.GetSkiInfoUseCase
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.di.module.data.ApiModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SkiTrackMapInfoViewModelTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theStationsMapComesWithItsPlacesNamesAndAnUnknownStationOffersARetry() {
        val wiring = DataWiring(server).withFirebase()
        val repository = SkiRepository(
            SkiApi(ApiModule().providesSkiService(wiring.retrofit)),
            SkiInfoEntityMapper(),
            SkiCamsEntityMapper(),
            SkiStationEntityMapper(),
            wiring.configurationApi,
            ConfigurationEntityMapper(),
        )
        val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurationRepositoryContract::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ConfigurationRepositoryContract
        fun viewModel() = SkiTrackMapInfoViewModel(
            GetSkiInfoUseCase(repository, Dispatchers.IO),
            ConfigurationUseCase(configuration, Dispatchers.Unconfined),
        )
        fun settle(until: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!until() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        // The trail map screen hands on the station's id as its bundle.
        val found = viewModel()
        found.onEvent(WrapSponsorBundle("s-18999", null))
        settle { found.state.value.skiTrackMap != null }
        val map = found.state.value.skiTrackMap!!
        assertTrue(map.map.isNotEmpty())
        assertEquals("sierra-nevada", map.poiUrlized)
        assertTrue(map.municipalityUrlized.isNotEmpty() && map.regionUrlized.isNotEmpty())

        // An unknown station leaves no map and shows the error with a retry action.
        val unknown = viewModel()
        val shown = mutableListOf<ScreenFlowStatus>()
        unknown.screenFlow.observeForever { shown.add(it) }
        unknown.onEvent(WrapSponsorBundle("s-00000", null))
        settle { shown.any { it is ScreenFlowStatus.ErrorFlow.ErrorInfo } }
        val error = shown.filterIsInstance<ScreenFlowStatus.ErrorFlow.ErrorInfo>().single()
        // The error comes with the retry, which shows a back action.
        assertTrue(error.showBack)
        assertNull(unknown.state.value.skiTrackMap)
        wiring.database.close()
    }
}
