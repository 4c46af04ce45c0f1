package es.zenritec.seasports.presentation

import android.os.Looper
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.seasports.data.SeaSportsApi
import es.zenritec.seasports.data.SeaSportsRepository
import es.zenritec.seasports.data.mapper.PoiSeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSpotLocationEntityMapper
import es.zenritec.seasports.domain.GetSeaSpotLocationUseCase
import es.zenritec.seasports.presentation.mapper.SeaSpotLocationDisplayMapper
import es.zenritec.seasports.presentation.model.CoastalInfoParams
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.di.module.data.ApiModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoastalPointInfoViewModelTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    /** Stored settings in knots; the country and normative keys as a fresh install has them. */
    private val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurationRepositoryContract::class.java)) { _, m, _ ->
        when (m.name) {
            "getWidgetConfiguration" -> flowOf<Any>(DataResponse.SuccessResponse<Any>(ConfigurationSettings(windUnit = "kt")))
            "getString" -> "es"
            "containsKey" -> false
            else -> throw UnsupportedOperationException(m.name)
        }
    } as ConfigurationRepositoryContract

    @Test
    fun theInfoTabShowsTheSpotsColumnsInTheSettingsWindUnitAndNoSpotIsAnError() {
        val wiring = DataWiring(server).withFirebase()
        val repository = SeaSportsRepository(
            SeaSportsApi(ApiModule().providesSeaSportsService(wiring.retrofit)), SeaSportEntityMapper(), wiring.configurationApi,
            ConfigurationEntityMapper(), PoiSeaSportEntityMapper(), SeaSpotLocationEntityMapper(),
        )
        fun viewModel() = CoastalPointInfoViewModel(
            GetSeaSpotLocationUseCase(repository, settings, Dispatchers.IO),
            SeaSpotLocationDisplayMapper(),
            ConfigurationUseCase(settings, Dispatchers.Unconfined),
        )
        fun settle(until: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!until() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val info = viewModel()
        val shown = mutableListOf<ScreenFlowStatus>()
        info.screenFlow.observeForever { shown.add(it) }
        // The beach spot of the stand-in, asked for under the "surf" tab.
        info.onEvent(CoastalInfoParams("b-20069", "surf"))
        settle { shown.lastOrNull() == ScreenFlowStatus.CommonFlow.HideLoader }
        val model = info.uiState.value.seaSpotLocationDisplayModel
        assertTrue(model.marine.isNotEmpty())
        assertEquals("surf", model.tabName)
        assertEquals("kt", model.windUnit)
        assertTrue(model.marine.first().isHeader)

        // Params without a spot show the error at once, with no request.
        val none = viewModel()
        val noneShown = mutableListOf<ScreenFlowStatus>()
        none.screenFlow.observeForever { noneShown.add(it) }
        none.onEvent(CoastalInfoParams(null, "surf"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(noneShown.any { it is ScreenFlowStatus.ErrorFlow.ErrorInfo })
        assertTrue(none.uiState.value.seaSpotLocationDisplayModel.marine.isEmpty())
        wiring.database.close()
    }
}
