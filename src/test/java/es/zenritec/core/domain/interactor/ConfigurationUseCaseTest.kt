package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.repository.ConfigurationRepositoryContract
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox: a coroutine exception here loads android.os.Build, which the plain JVM can't initialize.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigurationUseCaseTest {

    // A repository whose configuration read fails; no other member is called.
    private val failingRepository = Proxy.newProxyInstance(
        ConfigurationRepositoryContract::class.java.classLoader,
        arrayOf(ConfigurationRepositoryContract::class.java)
    ) { _, method, _ ->
        if (method.name == "observeConfiguration") flow<Any> { throw IllegalStateException("offline") }
        else throw UnsupportedOperationException(method.name)
    } as ConfigurationRepositoryContract

    @Test
    fun failedConfigurationReadHandsDefaultSettings() = runBlocking {
        val received = mutableListOf<ConfigurationSettings?>()
        ConfigurationUseCase(failingRepository, Dispatchers.Unconfined)
            .subscribeWithConfiguration { received += it }
        // The defaults stamp the current time, so only the clock fields are taken from the result.
        val settings = received.single()!!
        assertEquals(ConfigurationSettings().copy(time = settings.time, now = settings.now), settings)
    }
}
