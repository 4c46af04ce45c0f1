/*
 * Builds the Settings screen's item list and saves the user's temperature and wind units. onEvent
 * starts a billing product query and fetches the unread notification count. Whether that fetch
 * succeeds or fails, it calls getConfigLayout. That method gathers three config values, billing
 * readiness and the user configuration, then maps them through ConfigDisplayMapper into the
 * UiState exposed by uiState. The unit selectors turn display labels into API strings before
 * calling UpdateUserUnitUseCase, and handleEvent sets up the toolbar.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.BrandDisplayModel
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.weatherapp.presentation.model.ConfigSettingModel
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.notifications.domain.interactor.GetUnreadNotificationCounterUseCase
import es.zenritec.weatherapp.domain.interactor.GetConfigUseCase
import es.zenritec.weatherapp.domain.interactor.UpdateUserUnitUseCase
import es.zenritec.weatherapp.presentation.mapper.ConfigDisplayMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val configUseCase: GetConfigUseCase,
    private val configDisplayMapper: ConfigDisplayMapper,
    private val updateUserUnitUseCase: UpdateUserUnitUseCase,
    private val configurationUseCase: ConfigurationUseCase,
    @Named("AppEndpoint") private val appEndpoint: String,
    private val notificationCounterUseCase: GetUnreadNotificationCounterUseCase,
    private val billingProvider: BillingProvider,
    private val flavorProvider: FlavorProvider
) : BaseToolbarViewModel(configurationUseCase) {

    /**
     * Version string passed unchanged into BrandDisplayModel for every settings list built.
     */
    internal val appVersion = "8.4.1"

    /**
     * Starts with an empty list, so observers see no items until a user-configuration success
     * callback replaces it.
     */
    private val _uiState = MutableStateFlow(UiState(emptyList()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Reads a config value for the given key and passes it to [onResult]; an empty string on error. */
    private suspend fun loadConfigValue(key: String, onResult: (String) -> Unit) {
        // A success value that is not a String is treated like an error and also yields an empty
        // string, so callers only need to test for emptiness.
        configurationUseCase.getStringDBByKey(
            key,
            createSubscriber(
                onSuccess = { onResult(it as? String ?: "") },
                onError = { onResult("") }
            )
        )
    }


    /**
     * The base handling runs first. The product query is started with async but its result is
     * never awaited, so the counter fetch and layout build do not wait for it.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        viewModelScope.async {
            billingProvider.queryProducts()
        }
        viewModelScope.launch {
            // Both branches rebuild the layout. A failed or non-Int counter passes null as the
            // view type instead of skipping the build.
            notificationCounterUseCase.getUnreadNotificationsCounter(
                createSubscriber(
                    onSuccess = { counter ->
                        getConfigLayout(counter as? Int)
                    },
                    onError = {
                        getConfigLayout(null)
                    }
                )
            )
        }
    }

    override fun handleEvent(event: Any?) {
        // A back icon is shown only when the toolbar is not visible. Tapping it pushes NavBack
        // into the screen flow.
        val navigationIcon = if (!isToolbarVisible) {
            ToolbarIconType.Back {
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        } else null

        updateToolbar(
            type = ToolbarType.Settings,
            leftIcon = navigationIcon,
            screenName = "settings_list"
        )
    }

    private fun getConfigLayout(viewType: Int?) {
        viewModelScope.launch {
            // Only an exact match with this endpoint string gives "pro"; any other value, even one
            // differing by a trailing slash, gives "pre".
            val environment = if (appEndpoint == "https://api.forecast.example") "pro" else "pre"
            var copyrightYear = ZonedDateTime.now().year.toString()
            var errorUrlNotEmpty = false
            var feedbackUrlNotEmpty = false

            // Billing readiness is read once here and passed to the mapper as the ads-free flag.
            val adsFree = billingProvider.isBillingReady()

            // These lambdas write the local vars above. The mapper receives whatever they hold
            // when the user-configuration success callback runs.
            loadConfigValue("copyright_year") { if (it.isNotEmpty()) copyrightYear = it }
            loadConfigValue("report_error_url") { errorUrlNotEmpty = it.isNotEmpty() }
            loadConfigValue("send_feedback_url") { feedbackUrlNotEmpty = it.isNotEmpty() }

            // The config is cast directly to ConfigurationSettings, so any other type throws
            // inside the callback. The products flag reads the current product list at callback
            // time, not when the query was started.
            configUseCase.getUserConfiguration(
                createSubscriber(
                    onSuccess = { config ->
                        _uiState.update { currentState ->
                            currentState.copy(configList = configDisplayMapper.createSettingsItems(
                                ConfigSettingModel(
                                    config as ConfigurationSettings,
                                    BrandDisplayModel(
                                        appVersion,
                                        environment,
                                        copyrightYear,
                                        flavorProvider.getFlavor()?.flavorInfo?.appName.orEmpty()
                                    ),
                                    viewType,
                                    feedbackUrlNotEmpty,
                                    errorUrlNotEmpty,
                                    adsFree,
                                    billingProvider.getProducts().value.isNotEmpty()
                                )
                            ))
                        }
                    }
                )
            )
        }
    }


    /**
     * UI state for the Settings screen.
     */
    data class UiState(
        val configList: List<SettingsDisplayModel>
    )

    /**
     * Select the temperature unit, mapping it to the API value before persisting.
     */
    fun onTemperatureSelectValue(temperatureValue: String) {
        /**
         * Only the exact label "Farenheit" maps to "fahrenheit"; every other label, e.g.
         * "Celsius", is saved as "celsius".
         */
        viewModelScope.launch {
            // Map to API values
            val apiValue = if (temperatureValue == "Farenheit") {
                "fahrenheit"
            } else {
                "celsius"
            }

            // The success callback is empty, so uiState is not rebuilt after the unit is saved.
            updateUserUnitUseCase.updateUserConfiguration(
                type = "temperature",
                value = apiValue,
                subscriber = createSubscriber(
                    onSuccess = {
                        // Persisted successfully
                    }
                )
            )
        }
    }

    /**
     * Select the wind unit, mapping it to the API value before persisting.
     */
    fun onWindSelectValue(windValue: String) {
        // Translates labels to API codes, e.g. "kn" becomes "kt". Any unlisted label is saved as
        // "kmh".
        viewModelScope.launch {
            // Map to API values
            val apiValue = when (windValue) {
                "km/h" -> "kmh"
                "mph" -> "mph"
                "kn" -> "kt"
                "m/s" -> "ms"
                else -> "kmh" // default fallback

            }

            // As with temperature, a successful save leaves uiState unchanged.
            updateUserUnitUseCase.updateUserConfiguration(
                type = "wind",
                value = apiValue,
                subscriber = createSubscriber(
                    onSuccess = {
                        // Persisted successfully
                    }
                )
            )
        }
    }
}
