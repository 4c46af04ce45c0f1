package es.zenritec.coasts.presentation.feature.list

import android.os.Looper
import es.zenritec.coasts.domain.CoastRepositoryContract
import es.zenritec.coasts.domain.GetCoastsUseCase
import es.zenritec.coasts.domain.model.Coast
import es.zenritec.coasts.presentation.mapper.CoastDisplayMapper
import es.zenritec.coasts.presentation.model.CoastDisplayModel
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoastListViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theConfiguredCountrysCoastsComeFirstAndAreLoadedOnce() {
        val asked = mutableListOf<String>()
        val coasts = object : CoastRepositoryContract {
            override suspend fun getCoasts(country: String): Flow<DataResponse<List<Coast>>> {
                asked.add(country)
                return flowOf(DataResponse.SuccessResponse(listOf(Coast("Costa Verde", "Porto", "costa-verde"))))
            }
        }
        val configuration = fake<ConfigurationRepositoryContract> {
            if (it == "getString") "pt" else throw UnsupportedOperationException(it)
        }
        val viewModel = CoastListViewModel(
            GetCoastsUseCase(coasts, Dispatchers.Unconfined),
            CoastDisplayMapper(),
            ConfigurationUseCase(configuration, Dispatchers.Unconfined),
            GetSectionSponsorUseCase(fake<SponsorRepositoryContract> { throw UnsupportedOperationException(it) }, Dispatchers.Unconfined),
        )

        // The screen hands on no event of its own (the fragment's screen arguments are null).
        viewModel.onEvent(null)
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value
        assertTrue(state.tabs.first() is AnimatedTabItemDisplayModel.PortugalCoast)
        assertEquals(listOf(CoastDisplayModel("Costa Verde", "Porto", "costa-verde")), state.coastsList)
        assertEquals(false, state.isLoading)

        // A later resume finds the tabs set up and asks for nothing more.
        viewModel.onEvent(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pt"), asked)
    }
}
