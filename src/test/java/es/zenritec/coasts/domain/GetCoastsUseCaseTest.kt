package es.zenritec.coasts.domain

import es.zenritec.coasts.domain.model.Coast
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox, as the other use case tests: BaseUseCase's error path may load android.os.Build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetCoastsUseCaseTest {

    @Test
    fun theCountrysCoastsReachTheSubscriberAndAnErrorResponseItsOnError() = runBlocking {
        val coast = Coast("Costa Brava", "Girona", "costa-brava")
        val asked = mutableListOf<String>()
        val repository = object : CoastRepositoryContract {
            override suspend fun getCoasts(country: String): Flow<DataResponse<List<Coast>>> {
                asked.add(country)
                return if (country == "es") flowOf(DataResponse.SuccessResponse(listOf(coast)))
                else flowOf(DataResponse.ErrorResponse(BaseError.EmptyError))
            }
        }
        val results = mutableListOf<Any?>()
        val subscriber = object : Subscriber<List<Coast>> {
            override suspend fun onSuccess(data: List<Coast>) { results.add(data) }
            override suspend fun onError(error: BaseError) { results.add(error) }
        }
        val useCase = GetCoastsUseCase(repository, Dispatchers.Unconfined)
        useCase.execute("es", subscriber)
        useCase.execute("pt", subscriber)
        assertEquals(listOf("es", "pt"), asked)
        assertEquals(listOf<Any?>(listOf(coast), BaseError.EmptyError), results)
    }
}
