package es.zenritec.permissions.domain

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.presentation.model.PermissionLocationType
import es.zenritec.coretemp.presentation.model.PrecisionType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The location permission trace goes out once a day per permission: a first check sends it (with
 * the precision and the device kind), the same permission again that day sends nothing, and a
 * changed permission sends at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendPermissionsUseCaseTest {

    private val stored = HashMap<String, Any>()
    private val sent = mutableListOf<String>()

    private val configuration = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ConfigurationRepositoryContract::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getTimestamp" -> stored[args[0]] ?: 0L
            "getString" -> stored[args[0]] ?: ""
            "saveString" -> stored.put(args[0] as String, args[1]).let { Unit }
            "saveTimestamp" -> stored.put(args[1] as String, args[0]).let { Unit }
            "getLastLocationId" -> "28079"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ConfigurationRepositoryContract

    private val traces = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PermissionsTraceRepositoryContract::class.java)
    ) { _, _, args -> sent.add("${args[1]} ${args[4]}"); Unit } as PermissionsTraceRepositoryContract

    @Test
    fun aTraceGoesOutOncePerDayAndPermission() = runBlocking {
        val useCase = SendPermissionsUseCase(traces, configuration, Dispatchers.Unconfined)
        val whenInUse = PermissionLocationType.WhenInUse(PrecisionType.PRECISE)

        useCase.sendPermissionsIfNeeded(whenInUse, isTablet = false)
        useCase.sendPermissionsIfNeeded(whenInUse, isTablet = false)
        useCase.sendPermissionsIfNeeded(PermissionLocationType.Never, isTablet = true)

        assertEquals(listOf("wheninuse-precise androidmob", "never androidtab"), sent)
        assertEquals("never", stored[LAST_PERMISSION_SENT])
    }
}
