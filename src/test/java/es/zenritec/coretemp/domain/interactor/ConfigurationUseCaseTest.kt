package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox: a coroutine exception here loads android.os.Build, which the plain JVM can't initialize.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigurationUseCaseTest {

    /** A repository whose stored country is "es" and whose settings source always fails. */
    private val repository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ConfigurationRepositoryContract::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getString" -> "es"
            "containsKey" -> true
            "getWidgetConfiguration" -> flow<Any> { throw IllegalStateException("no settings") }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ConfigurationRepositoryContract

    private val useCase = ConfigurationUseCase(repository, Dispatchers.Unconfined)

    @Test
    fun failingSettingsFallBackToDefaultsWithTheStoredCountryAndNormative() = runBlocking {
        var received: ConfigurationSettings? = null
        useCase.subscribeWithConfiguration { received = it }
        assertEquals("es", received?.configCountryId)
        assertTrue(received!!.airQualityEuropeanNormative)
        assertEquals(ConfigurationSettings.UNIT_CELSIUS, received!!.temperatureUnit)
        assertTrue(useCase.isSpain())
    }

    @Test
    fun subscribeHandsOnPlainValuesAndRoutesErrorResponses() = runBlocking {
        val results = mutableListOf<Any?>()
        val subscriber = object : Subscriber<Any?> {
            override suspend fun onSuccess(data: Any?) { results.add(data) }
            override suspend fun onError(error: BaseError) { results.add(error) }
        }
        useCase.subscribe(flowOf("value", DataResponse.ErrorResponse(BaseError.EmptyError)), subscriber)
        assertEquals(listOf<Any?>("value", BaseError.EmptyError), results)
        assertFalse(results.contains(null))
    }
}
