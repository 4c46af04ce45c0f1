/*
 * Backs a debug settings screen by keeping one UiState in a MutableStateFlow that the screen reads
 * through uiState. onEvent fills that state from configurationUseCase, getLocationUseCase and
 * remote string topics, some of it at once and some in coroutines that may finish in any order.
 * The switch, fake-location and test-group methods first write to configuration storage, then
 * either patch the state or re-read it through the update* helpers. Each write changes only its
 * own fields through copy, inside MutableStateFlow.update, so parallel loads do not overwrite each
 * other's fields.
 */
package es.zenritec.weatherapp.presentation.debug

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetLocationUseCase
import es.zenritec.coretemp.domain.model.LocationHistory
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.weatherapp.presentation.mapper.DebugIconListWeatherMapper
import es.zenritec.weatherapp.presentation.model.DebugIconDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DebugViewModel @Inject constructor (
    private val getLocationUseCase: GetLocationUseCase,
    val configurationUseCase: ConfigurationUseCase,
    private val locationProvider: LocationProvider,
    private val debugIconListWeatherMapper: DebugIconListWeatherMapper
) : BaseViewModel(configurationUseCase) {

    /**
     * Snapshot of everything the debug screen shows. lottieStates has a default, so the initial
     * state below can leave it out and it stays empty until loadSelectedIconList runs.
     */
    data class UiState(
        val locationList: List<LocationHistory>,
        val current: String,
        val fakeLocation: String?,
        val languageTopics: String?,
        val languageCountryTopics: String?,
        val countryTopics: String?,
        val isFakeLocationDebugEnabled: Boolean,
        val isAnalyticsScreenViewFilesEnabled: Boolean,
        val isAnalyticsEventFilesEnabled: Boolean,
        val isAdsFilesEnabled: Boolean,
        val useTestDevicesForAds: Boolean,
        val forceDelayInter: Boolean,
        val debugApiVersion: String,
        val interstitialTestGroup: Int,
        val stickyTestGroup: Int,
        val installedCountry: String,
        val iconWeatherList: List<String>,
        val lottieStates: List<DebugIconDisplayModel> = emptyList()
    )

    /**
     * These are the values shown before onEvent loads real data. An empty debugApiVersion means no
     * debug API version is set, and installedCountry starts as "es" until updateInstalledCountry
     * replaces it.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(
            locationList = emptyList(),
            current = "",
            fakeLocation = null,
            languageTopics = null,
            languageCountryTopics = null,
            countryTopics = null,
            isFakeLocationDebugEnabled = false,
            isAnalyticsScreenViewFilesEnabled = false,
            isAnalyticsEventFilesEnabled = false,
            debugApiVersion = "",
            isAdsFilesEnabled = false,
            useTestDevicesForAds = false,
            forceDelayInter = false,
            interstitialTestGroup = 0,
            stickyTestGroup = 0,
            installedCountry = "es",
            iconWeatherList = emptyList()
        )
    )
    /**
     * Read-only view of mutableUiState, so only this class can change the state.
     */
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * The event argument is ignored; every call reloads the whole screen state. The blocks that
     * run outside coroutines finish before this method returns, and the launched ones complete
     * later, in no fixed order.
     */
    override fun onEvent(event: Any?) {
        viewModelScope.launch {
            // On success the result is read as a Pair of the current location string and the
            // history list. The error callback is empty, so on failure both fields keep their
            // previous values.
            getLocationUseCase.getLocation(
                configurationUseCase.getRegion(),
                this@DebugViewModel.createSubscriber(
                    onSuccess = { result ->
                        val (current, list) = result as Pair<String, List<LocationHistory>>
                        mutableUiState.update { it.copy(locationList = list, current = current) }
                    },
                    onError = { error ->
                    },
                )
            )
        }

        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    fakeLocation = configurationUseCase.getUserAgent(),
                    isFakeLocationDebugEnabled = configurationUseCase.isTrackingEnabled(),
                    forceDelayInter = configurationUseCase.isFeatureEnabled("FORCE_DELAY_INTERSTITIAL")
                )
            }
        }
        // Runs synchronously on the caller's thread, so these three file-logging flags are already
        // set when onEvent returns.
        mutableUiState.update {
            it.copy(
                isAnalyticsScreenViewFilesEnabled = configurationUseCase.isFeatureEnabled(
                    "ANALYTICS_SCREEN_VIEW_FILE_ENABLED"
                ),
                isAnalyticsEventFilesEnabled = configurationUseCase.isFeatureEnabled(
                    "ANALYTICS_EVENT_FILE_ENABLED"
                ),
                isAdsFilesEnabled = configurationUseCase.isFeatureEnabled(
                    "DEBUG_ADS_FILE_ENABLED"
                )
            )
        }
        // The three topic reads run one after another inside a single coroutine. Each callback
        // fills its own field, and a failed read sets that field to null.
        viewModelScope.launch {
            loadTopics("language_topics") { topic ->
                mutableUiState.update {
                    it.copy(languageTopics = topic)
                }
            }
            loadTopics("lang_country_topics") { topic ->
                mutableUiState.update { it.copy(languageCountryTopics = topic) }
            }
            loadTopics("country_topics") { topic ->
                mutableUiState.update { it.copy(countryTopics = topic) }
            }
        }
        // Read before the coroutine starts. A stored 0 becomes an empty string so the field shows
        // blank, and any other number becomes its text, for example 3 becomes "3".
        val storeApi = configurationUseCase.getApiVersionDebug()
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    debugApiVersion = when (storeApi == 0) {
                        true -> ""
                        false -> storeApi.toString()
                    }
                )
            }
        }
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    useTestDevicesForAds = configurationUseCase.isFeatureEnabled(
                        "USE_TEST_DEVICES"
                    )
                )
            }
        }
        // These three refreshes run synchronously and reuse the same helpers that the save methods
        // call after a write.
        updateInterstitialTestGroup()
        updateStickyBannerPosition()
        updateInstalledCountry()

        viewModelScope.launch {
            // The icon names are passed unchanged as iconWeatherList and, combined with the
            // url_images topic, to the icon mapper.
            val resourcesList = listOf(
                "d000", "d100", "d200", "d210", "d211", "d212", "d220", "d221", "d222", "d240",
                "d300", "d310", "d311", "d312", "d320", "d321", "d322", "d340",
                "d400", "d410", "d411", "d412", "d420", "d421", "d422", "d430", "d431", "d432",
                "d440", "d441", "d442", "d443", "d444", "d445", "d446", "d447", "d448", "d449",
                "d450", "d451", "d452", "d453", "d454", "d455", "d456", "d457", "d458", "d459", "d460",
                "d500", "d501", "d502", "d503", "d504", "d505", "d506", "d507",
                "n000", "n100", "n200", "n210", "n211", "n212", "n220", "n221", "n222", "n240",
                "n300", "n310", "n311", "n312", "n320", "n321", "n322", "n340",
                "n400", "n410", "n411", "n412", "n420", "n421", "n422", "n430", "n431", "n432",
                "n440", "n441", "n442", "n443", "n444", "n445", "n446", "n447", "n448", "n449",
                "n450", "n451", "n452", "n453", "n454", "n455", "n456", "n457", "n458", "n459", "n460",
                "n500", "n501", "n502", "n503", "n504", "n505", "n506", "n507",
                "error", "derror", "nerror"
            )

            // Loads the base URL of the weather images for the icon codes above
            loadTopics("url_images") { topic ->
                try {
                    // The name list is published first, so it still shows if building the icon
                    // rows fails. A null topic is turned into an empty base URL. Any exception
                    // here is caught and ignored, and lottieStates keeps its earlier value.
                    mutableUiState.update { it.copy(iconWeatherList = resourcesList) }
                    loadSelectedIconList(topic.orEmpty(), resourcesList)
                } catch (e: Exception) {

                }

            }

        }
    }

    /**
     * Fetches one stored string by key and hands it to onLoaded. A success value is cast to
     * String?, and an error gives onLoaded null, so callers treat null as either missing or
     * failed.
     */
    private suspend fun loadTopics(topicKey: String, onLoaded: (String?) -> Unit) {
        configurationUseCase.getStringDBByKey(
            topicKey,
            createSubscriber(
                onSuccess = { languageTopics ->
                    onLoaded(languageTopics as String?)
                },
                onError = { onLoaded(null) }
            )
        )
    }

    /**
     * A forced group set under FORCED_STICKY_TEST_GROUP takes precedence. Without it, the value
     * stored under sticky_banner_position is shown.
     */
    fun updateStickyBannerPosition() {
        mutableUiState.update {
            it.copy(
                stickyTestGroup = if (configurationUseCase.isPreferenceSet("FORCED_STICKY_TEST_GROUP")) {
                    configurationUseCase.getIntSetting("FORCED_STICKY_TEST_GROUP")
                } else {
                    configurationUseCase.getIntSetting("sticky_banner_position")
                }
            )
        }
    }

    /**
     * Picks the group in priority order: a stored forced group is used as is; otherwise the group
     * is 1 when the interstitial_days_config feature is on, and 0 when it is off. For example,
     * with no forced value and the feature on, the group shown is 1.
     */
    fun updateInterstitialTestGroup() {
        mutableUiState.update {
            it.copy(
                interstitialTestGroup = if (configurationUseCase.isPreferenceSet("FORCED_INTERSTITIAL_TEST_GROUP")) {
                    configurationUseCase.getIntSetting("FORCED_INTERSTITIAL_TEST_GROUP")
                } else if (configurationUseCase.isFeatureEnabled("interstitial_days_config")) {
                    1
                } else {
                    0
                }
            )
        }
    }

    /**
     * Copies the country code from preferences, replacing the initial "es".
     */
    fun updateInstalledCountry() {
        mutableUiState.update {
            it.copy(installedCountry = configurationUseCase.getCountryCodeInPreferences())
        }
    }

    /**
     * The stored value is written in a coroutine, but the UI state is patched right away, so the
     * switch moves before the write finishes. For FAKE_LOCATION_ENABLED, location updates are
     * requested only after the new value has been stored.
     */
    fun onSwitchChange(key: String, isChecked: Boolean) {
        viewModelScope.launch {
            configurationUseCase.setBooleanValue(key, isChecked)
            if (key == "FAKE_LOCATION_ENABLED") {
                locationProvider.requestLocationUpdates()
                locationProvider.getCurrentLocation()
            }
        }
        // Only the field whose key matches is changed. Any other key is still stored but leaves
        // every UI field unchanged.
        mutableUiState.update {
            it.copy(
                isFakeLocationDebugEnabled = if (key == "FAKE_LOCATION_ENABLED") isChecked else it.isFakeLocationDebugEnabled,
                isAnalyticsScreenViewFilesEnabled = if (key == "ANALYTICS_SCREEN_VIEW_FILE_ENABLED") isChecked else it.isAnalyticsScreenViewFilesEnabled,
                isAnalyticsEventFilesEnabled = if (key == "ANALYTICS_EVENT_FILE_ENABLED") isChecked else it.isAnalyticsEventFilesEnabled,
                isAdsFilesEnabled = if (key == "DEBUG_ADS_FILE_ENABLED") isChecked else it.isAdsFilesEnabled,
                useTestDevicesForAds = if (key == "USE_TEST_DEVICES") isChecked else it.useTestDevicesForAds,
                forceDelayInter = if (key == "FORCE_DELAY_INTERSTITIAL") isChecked else it.forceDelayInter
            )
        }
    }

    /**
     * The location is stored before updates are requested, and the UI changes only after both
     * steps.
     */
    fun saveFakeLocation(location: String) {
        viewModelScope.launch {
            configurationUseCase.setStringByKey("FAKE_LOCATION", location)
            locationProvider.requestLocationUpdates()
            locationProvider.getCurrentLocation()
            mutableUiState.update { it.copy(fakeLocation = location) }
        }
    }

    /**
     * Both fields empty clears the fake location. Both fields filled stores it as JSON. If only
     * one field is filled, nothing is stored or changed.
     */
    fun updateCoordinates(coordinates: Pair<String, String>) {
        viewModelScope.launch {
            val latitude = coordinates.first
            val longitude = coordinates.second

            if (latitude.isEmpty() && longitude.isEmpty()) {
                configurationUseCase.setStringByKey("FAKE_LOCATION", "")
                mutableUiState.update { it.copy(fakeLocation = "") }
            } else if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                // Decimal commas become dots, for example "40,41" becomes "40.41". timeZone is
                // left empty.
                val location = LocationDisplayModel(
                    latitude = latitude.replace(",", "."),
                    longitude = longitude.replace(",", "."),
                    timeZone = ""
                )
                // The same JSON string is stored and shown as fakeLocation, so the screen displays
                // what was saved.
                val value = location.toJson2()
                configurationUseCase.setStringByKey("FAKE_LOCATION", value)
                locationProvider.requestLocationUpdates()
                locationProvider.getCurrentLocation()
                mutableUiState.update { it.copy(fakeLocation = value) }
            }
        }
    }

    /**
     * Saves straight through the repository on the caller's thread, then re-reads, so the forced
     * group shows at once.
     */
    fun saveForcedInterstitialTestGroup(group: Int) {
        configurationUseCase.repository.saveInt(group, "FORCED_INTERSTITIAL_TEST_GROUP")
        updateInterstitialTestGroup()
    }

    /**
     * Same write-then-refresh order as the interstitial group, but for the sticky banner group.
     */
    fun saveForcedStickyBannerGroup(group: Int) {
        configurationUseCase.repository.saveInt(group, "FORCED_STICKY_TEST_GROUP")
        updateStickyBannerPosition()
    }

    /**
     * The new id is stored under CONFIG_COUNTRY_ID, and the screen then re-reads the country code
     * through getCountryCodeInPreferences.
     */
    fun saveCountryId(countryId: String) {
        configurationUseCase.setStringByKey("CONFIG_COUNTRY_ID", countryId)
        updateInstalledCountry()
    }

    /** The icons of [icons] under the image base [url], one row each. */
    fun loadSelectedIconList(url: String, icons: List<*>) {
        // Each icon is turned into a string with toString, paired with url and passed to the
        // mapper. The mapper's result replaces lottieStates completely.
        mutableUiState.update { it.copy(lottieStates = debugIconListWeatherMapper.map(url to icons.map { icon -> icon.toString() })) }
    }
}
