package es.zenritec.core

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.helper.findRegion
import es.zenritec.core.domain.helper.sortRegions
import es.zenritec.core.domain.interactor.BaseUseCase
import es.zenritec.core.domain.model.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox: a coroutine exception here loads android.os.Build, which the plain JVM can't initialize.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreDataRulesTest {

    private val repository = object : BaseRepository() {}

    private class Recorder : Subscriber<Any> {
        val seen = mutableListOf<Any>()
        override suspend fun onSuccess(data: Any) { seen += data }
        override suspend fun onError(error: BaseError) { seen += error }
    }

    private val useCase = object : BaseUseCase(Dispatchers.Unconfined) {}

    @Test
    fun emptyListIsAnEmptyErrorAndOthersAreMapped() {
        assertEquals(DataResponse.ErrorResponse(BaseError.EmptyError), repository.mapNonEmpty(emptyList<Int>()) { it.size })
        assertEquals(DataResponse.SuccessResponse<Int>(2), repository.mapNonEmpty(listOf(1, 2)) { it.size })
    }

    @Test
    fun subscriberGetsDataErrorsAndFailures() = runBlocking {
        val recorder = Recorder()
        useCase.subscribe(flowOf(DataResponse.SuccessResponse<Any>("poi"), DataResponse.OtherResponse(false)), recorder)
        useCase.subscribe(flow<DataResponse<Any>> { throw IllegalStateException("down") }, recorder)
        assertEquals(listOf("poi", BaseError.EmptyError, BaseError.DefaultError("down")), recorder.seen)
    }

    @Test
    fun regionsAreFoundAndOrderedByType() {
        val municipality = Region("1", "m", "Town", "municipality", null)
        val region = Region("2", "r", "Region", "region", null)
        val country = Region("3", "c", "Country", "country", null)
        val regions = listOf(municipality, region, country)
        assertEquals(region, regions.findRegion())
        assertEquals(listOf(country, region, municipality), regions.sortRegions())
    }
}
