package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each suspend method hands one repository source to the subscriber through BaseUseCase.subscribe.
 * The dispatcher goes only to the base class.
 */
open class ConfigurationUseCase(
    private val configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : es.zenritec.coretemp.domain.interactor.BaseUseCase(dispatcher) {
    fun isSpain(): Boolean {
        // Exact, case-sensitive match: "ES" or any other stored value counts as not Spain.
        return configurationRepository.getString("CONFIG_COUNTRY_ID") == "es"
    }

    suspend fun getStringDBByKey(key: String, subscriber: Subscriber<String>) {
        subscribe(configurationRepository.observeRegion(key), subscriber)
    }

    /**
     * Writes synchronously with no subscriber, so no success or error is reported.
     */
    fun setStringByKey(key: String, value: String) {
        configurationRepository.putPreference(key, value)
    }

    fun getStringByKey(key: String): String {
        return configurationRepository.getString(key)
    }

    suspend fun updateLocationTracking(key: String, value: String, subscriber: Subscriber<Unit>) {
        subscribe(configurationRepository.fetchPreference(key, value), subscriber)
    }

    suspend fun getManualPoi(subscriber: Subscriber<Poi?>) {
        subscribe(configurationRepository.observeConfiguration(), subscriber)
    }

    suspend fun saveManualPoi(poi: Poi,subscriber: Subscriber<Unit>) {
        subscribe(configurationRepository.observePoi(poi),subscriber)
    }

    suspend fun removeManualPoi(subscriber: Subscriber<Unit>) {
        subscribe(configurationRepository.observeUpdates(),subscriber)
    }

    suspend fun getManualPoiId(subscriber: Subscriber<String>) {
        subscribe(configurationRepository.observeConsent(), subscriber)
    }

    suspend fun getSearchIncentiveStatus(subscriber: Subscriber<Int>) {
        subscribe(configurationRepository.observeUser(), subscriber)
    }

    suspend fun incAndGetPermissionIncentiveStatus(subscriber: Subscriber<Int>) {
        subscribe(configurationRepository.observeLanguage(), subscriber)
    }
    suspend fun subscribeWithConfiguration(action: suspend (ConfigurationSettings) -> Unit) {
        return subscribe(configurationRepository.observeTheme(), object : Subscriber<ConfigurationSettings> {
            override suspend fun onSuccess(data: ConfigurationSettings) {
                // Stored preferences always override the country and normative in the observed
                // settings. The normative flag is true whenever the key exists, whatever value it
                // holds.
                action(
                    data.copy(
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
        // The display label is the storage key, so renaming a label leaves flags stored under the
        // old label unread.
        configurationRepository.setFlag(type.displayLabel, enabled)
    }

    suspend fun getBooleanDBByKey(key: String, subscriber: Subscriber<Boolean>) {
        return subscribe(configurationRepository.observeFeature(key), subscriber)
    }
}
