package es.zenritec.weatherapp.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.widget.WidgetWorkManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's navigate step: straight to Main, or first the new-warning home incentive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val strings = mutableMapOf<String, String>()
    private val flags = mutableMapOf<String, Boolean>()

    /** An interface answered by [answers], else by a zero value of each return type. */
    private fun <T> stub(type: Class<T>, answers: Map<String, (Array<Any?>) -> Any?> = emptyMap()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answers[method.name]?.invoke(args ?: emptyArray()) ?: when {
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                method.returnType == String::class.java -> ""
                Flow::class.java.isAssignableFrom(method.returnType) -> emptyFlow<Any>()
                else -> null
            }
        })

    private val configurationUseCase = ConfigurationUseCase(
        stub(
            ConfigurationRepositoryContract::class.java,
            mapOf(
                "getString" to { a -> strings[a[0]].orEmpty() },
                "isFeatureEnabled" to { a -> flags[a[0]] ?: false },
                "setBooleanValue" to { a -> flags[a[0] as String] = a[1] as Boolean; Unit },
            ),
        ),
        Dispatchers.Unconfined,
    )

    /** Builds each collaborator through its first constructor: interfaces stubbed, the rest built. */
    private fun make(type: Class<*>): Any = when {
        type == ConfigurationUseCase::class.java -> configurationUseCase
        type == java.lang.Boolean.TYPE || type == java.lang.Boolean::class.java -> false
        CoroutineDispatcher::class.java.isAssignableFrom(type) -> Dispatchers.Unconfined
        type == Application::class.java -> app
        type == DidomiManager::class.java -> DidomiManager(app)
        type == WidgetWorkManager::class.java -> {
            // Once per sandbox: later tests find it initialised.
            runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
            WidgetWorkManager(WorkManager.getInstance(app))
        }
        type.isInterface -> stub(type)
        else -> type.constructors.first().let { c -> c.newInstance(*c.parameterTypes.map { make(it) }.toTypedArray()) }
    }

    private val viewModel = make(SplashViewModel::class.java) as SplashViewModel

    private fun navigate(): ScreenFlowStatus? {
        viewModel.checkAndNavigate("eltiempoweather://days/poi/28079", null)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.screenFlow.value
    }

    @Test
    fun withNoPermissionSentTheSplashGoesStraightToMainWithItsDeepLink() {
        assertEquals(ScreenFlowStatus.TopLevelFlow.StartMain("eltiempoweather://days/poi/28079", null), navigate())
    }

    @Test
    fun aSentPermissionWithTheNewWarningHomeShowsItsIncentiveOnceBeforeMain() {
        strings["last_permission_sent"] = "precise"
        flags["new_warning_home_enabled"] = true

        assertNull(navigate())
        assertEquals(Unit, viewModel.uiState.value.showWarningHomeIncentive)
        assertTrue(flags.getValue("is_show_new_warning_home_design"))

        assertTrue(navigate() is ScreenFlowStatus.TopLevelFlow.StartMain)
    }

    @Test
    fun thePermissionIsAskedOnlyWhenNoneWasEverSentElseTheSplashNavigates() {
        viewModel.checkPermissions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, viewModel.uiState.value.requestPermissions)
        assertNull(viewModel.screenFlow.value)

        strings["last_permission_sent"] = "precise"
        viewModel.checkPermissions()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.screenFlow.value is ScreenFlowStatus.TopLevelFlow.StartMain)
    }
}
