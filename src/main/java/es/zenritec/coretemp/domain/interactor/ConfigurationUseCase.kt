/*
 * Wraps a configuration repository so callers read and write settings through one injected object.
 * Synchronous getters and setters pass straight to the repository. The suspend methods hand a
 * repository flow and a subscriber to the inherited subscribe, which receives the dispatcher given
 * at construction. Several of them map the flow to Unit or Int first so its type matches the
 * subscriber. subscribeWithConfiguration merges loaded settings with locally stored values before
 * calling the given action.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Open and built by injection; the dispatcher is only forwarded to the base class and is not kept
 * here.
 */
open class ConfigurationUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : es.zenritec.coretemp.domain.interactor.BaseUseCase(dispatcher) {
    /**
     * Exposes the same repository instance to code that needs calls this class does not wrap.
     */
    val repository: ConfigurationRepositoryContract get() = configurationRepository

    fun isSpain(): Boolean {
        // Exact, case-sensitive match, so a stored "ES" or an empty value gives false.
        return configurationRepository.getString("CONFIG_COUNTRY_ID") == "es"
    }

    suspend fun getStringDBByKey(key: String, subscriber: Subscriber<String>) {
        subscribe(configurationRepository.getRegionConfiguration(key), subscriber)
    }

    fun setStringByKey(key: String, value: String) {
        configurationRepository.saveString(key, value)
    }

    fun getStringByKey(key: String): String {
        return configurationRepository.getString(key)
    }

    suspend fun updateLocationTracking(key: String, value: String, subscriber: Subscriber<Unit>) {
        // The empty map drops whatever the flow emits and keeps only its completion or failure, as
        // a Subscriber<Unit> expects.
        subscribe(configurationRepository.getConfigurationFor(key, value).map { }, subscriber)
    }

    suspend fun getManualPoi(subscriber: Subscriber<Poi?>) {
        subscribe(configurationRepository.getRemoteConfiguration(), subscriber)
    }

    suspend fun saveManualPoi(poi: Poi,subscriber: Subscriber<Unit>) {
        // Same Unit mapping as above; the poi only shapes the repository request.
        subscribe(configurationRepository.getPoiConfiguration(poi).map { },subscriber)
    }

    suspend fun removeManualPoi(subscriber: Subscriber<Unit>) {
        // Takes no argument, and the result is again reduced to Unit.
        subscribe(configurationRepository.getAppConfiguration().map { },subscriber)
    }

    suspend fun getManualPoiId(subscriber: Subscriber<String>) {
        subscribe(configurationRepository.getAdsConfiguration(), subscriber)
    }

    suspend fun getSearchIncentiveStatus(subscriber: Subscriber<Int>) {
        // Each emission is cast to Number and truncated, so 3.7 arrives as 3; a non-numeric
        // emission throws ClassCastException inside the flow.
        subscribe(configurationRepository.getPremiumConfiguration().map { (it as Number).toInt() }, subscriber)
    }

    suspend fun incAndGetPermissionIncentiveStatus(subscriber: Subscriber<Int>) {
        subscribe(configurationRepository.getSponsorsConfiguration(), subscriber)
    }
    suspend fun subscribeWithConfiguration(action: suspend (ConfigurationSettings) -> Unit) {
        // The subscriber accepts Any? so a payload of any type reaches the success branch.
        return subscribe(configurationRepository.getWidgetConfiguration(), object : Subscriber<Any?> {
            override suspend fun onSuccess(data: Any?) {
                // A payload that is not ConfigurationSettings is swapped for a default instance.
                // The country id and normative flag are then overwritten from local storage in
                // both branches. The flag is true whenever the key exists, whatever its stored
                // value.
                action(
                    (data as? ConfigurationSettings ?: ConfigurationSettings()).copy(
                        configCountryId = configurationRepository.getString("CONFIG_COUNTRY_ID"),
                        airQualityEuropeanNormative = configurationRepository.containsKey("CONFIG_EUROPEAN_NORMATIVE")
                    )
                )
            }

            // On failure, fall back to default settings carrying only the stored country and normative
            override suspend fun onError(error: BaseError) {
                action(
                    ConfigurationSettings(
                        configCountryId = configurationRepository.getString("CONFIG_COUNTRY_ID"),
                        airQualityEuropeanNormative = configurationRepository.containsKey("CONFIG_EUROPEAN_NORMATIVE")
                    )
                )
            }
        })

    }

    fun setNotificationEnabled(type: NotificationsConfigTypes, enabled: Boolean) {
        // The stored key is the type's displayLabel, so renaming a label moves the flag to a new
        // key.
        configurationRepository.setFlag(type.displayLabel, enabled)
    }

    suspend fun getBooleanDBByKey(key: String, subscriber: Subscriber<Boolean>) {
        return subscribe(configurationRepository.getLocationConfiguration(key), subscriber)
    }

    fun containsKeyBoolean(key: String): Boolean {
        return configurationRepository.containsKey(key)
    }

    fun isPremium(): Boolean {
        return configurationRepository.isPremiumUser()
    }

    fun isNewWarningHomeEnabled(): Boolean {
        return configurationRepository.isFeatureEnabled("new_warning_home_enabled")
    }

    /** The user id: the server keeps the location history under it. */
    fun getRegion(): String = configurationRepository.getLastLocationId()

    /** The fake location set on the debug panel (a LocationDisplayModel in JSON). */
    fun getUserAgent(): String = configurationRepository.getString("FAKE_LOCATION")

    fun isTrackingEnabled(): Boolean = configurationRepository.isFeatureEnabled("FAKE_LOCATION_ENABLED")

    fun isFeatureEnabled(key: String): Boolean = configurationRepository.isFeatureEnabled(key)

    fun isPreferenceSet(key: String): Boolean = configurationRepository.isPreferenceSet(key)

    fun getIntSetting(key: String): Int = configurationRepository.getIntSetting(key)

    fun setBooleanValue(key: String, value: Boolean) = configurationRepository.setBooleanValue(key, value)

    /**
     * Reads the same key that isSpain compares.
     */
    fun getCountryCodeInPreferences(): String = configurationRepository.getString("CONFIG_COUNTRY_ID")

    /** The API version the debug panel forces (ConfigurationApi.versionCode reads it); 0 when none. */
    fun getApiVersionDebug(): Int = configurationRepository.getIntSetting("API_VERSION_DEBUG_KEY")

    fun saveApiVersion(version: String) {
        // Only strings that parse as an Int are stored: "12" saves 12, while "" or "v12" leave the
        // previous value in place.
        version.toIntOrNull()?.let { configurationRepository.saveInt(it, "API_VERSION_DEBUG_KEY") }
    }
}
