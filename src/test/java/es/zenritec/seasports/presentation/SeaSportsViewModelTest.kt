package es.zenritec.seasports.presentation

import android.os.Looper
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.seasports.data.SeaSportsApi
import es.zenritec.seasports.data.SeaSportsRepository
import es.zenritec.seasports.data.mapper.PoiSeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSpotLocationEntityMapper
import es.zenritec.seasports.domain.GetSeaSportUseCase
import es.zenritec.seasports.presentation.mapper.SeaSportsDisplayMapper
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.di.module.data.ApiModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeaSportsViewModelTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    @Test
    fun theSportsOfThePlaceAreListedAndAnUnknownPlaceShowsNoErrorAlert() {
        val wiring = DataWiring(server).withFirebase()
        val repository = SeaSportsRepository(
            SeaSportsApi(ApiModule().providesSeaSportsService(wiring.retrofit)),
            SeaSportEntityMapper(),
            wiring.configurationApi,
            ConfigurationEntityMapper(),
            PoiSeaSportEntityMapper(),
            SeaSpotLocationEntityMapper(),
        )
        fun viewModel() = SeaSportsViewModel(
            GetSeaSportUseCase(repository, Dispatchers.IO),
            SeaSportsDisplayMapper(),
            ConfigurationUseCase(fake<ConfigurationRepositoryContract>(), Dispatchers.Unconfined),
            GetSectionSponsorUseCase(fake<SponsorRepositoryContract>(), Dispatchers.Unconfined),
        )
        fun settle(until: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!until() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val home = viewModel()
        val shown = mutableListOf<ScreenFlowStatus>()
        home.screenFlow.observeForever { shown.add(it) }
        // The sport picker asks for the sports of the place it is handed (Madrid in the stand-in).
        home.onEvent(WrapSponsorBundle("28079", null))
        settle { home.uiState.value.seaSportListDisplayModel.isNotEmpty() }
        assertTrue(home.uiState.value.seaSportListDisplayModel.all { it.id.isNotEmpty() && it.name.isNotEmpty() })
        assertTrue(shown.first() is ScreenFlowStatus.CommonFlow.ShowLoader && shown.last() == ScreenFlowStatus.CommonFlow.HideLoader)

        // Only a lost connection shows an alert: an unknown place leaves the list empty, with no error.
        val unknown = viewModel()
        val unknownShown = mutableListOf<ScreenFlowStatus>()
        unknown.screenFlow.observeForever { unknownShown.add(it) }
        unknown.onEvent(WrapSponsorBundle("00000", null))
        settle { unknownShown.lastOrNull() == ScreenFlowStatus.CommonFlow.HideLoader }
        assertTrue(unknown.uiState.value.seaSportListDisplayModel.isEmpty())
        assertTrue(unknownShown.none { it is ScreenFlowStatus.ErrorFlow.ErrorInfo })
        wiring.database.close()
    }
}
