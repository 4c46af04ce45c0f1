/*
 * Gives callers one entry point for reading and writing configuration through the repository.
 * Setters and notification checks run synchronously, while the suspend methods get an observable
 * from the repository and subscribe the caller's Subscriber, which receives success or error.
 * Beyond the repository, only the dispatcher is held, and it goes to BaseUseCase.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.repository.ConfigurationRepositoryContract
import es.zenritec.core.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.CoroutineDispatcher

open class ConfigurationUseCase(
    private val configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * The write returns nothing, so the caller gets no sign of success or failure.
     */
    fun saveStringDBByKey(key: String, value: String) {
        configurationRepository.saveValuePair(key, value)
    }

    suspend fun getStringDBByKey(key: String, normalModel: Subscriber<String>) {
        configurationRepository.observeStringKey(key).subscribe(normalModel)
    }

    suspend fun getBooleanDBByKey(
        key: String,
        defaultValue: Boolean,
        normalModel: Subscriber<Boolean>
    ) {
        // defaultValue travels to the repository with the key; how it is applied is decided there.
        configurationRepository.observeFlagKey(key, defaultValue).subscribe(normalModel)
    }

    suspend fun getSearchIncentiveStatus(normalModel: Subscriber<Boolean>) {
        configurationRepository.observeSearchIncentiveStatus().subscribe(normalModel)
    }


    suspend fun getManualPoi(normalModel: Subscriber<Poi>) {
        configurationRepository.observeManualPoi().subscribe(normalModel)
    }

    suspend fun getManualPoiId(normalModel: Subscriber<String>) {
        configurationRepository.observeManualPoiId().subscribe(normalModel)
    }

    suspend fun incAndGetPermissionIncentiveStatus(normalModel: Subscriber<Boolean>) {
        configurationRepository.incAndObservePermissionIncentiveStatus().subscribe(normalModel)
    }

    suspend fun removeManualPoi(normalModel: Subscriber<Boolean>) {
        configurationRepository.observeRemoveManualPoi().subscribe(normalModel)
    }

    suspend fun saveManualPoi(poi: Poi, normalModel: Subscriber<Boolean>) {
        configurationRepository.observePoiConfig(poi).subscribe(normalModel)
    }

    /**
     * Both the notification write and read are synchronous, so they can be called from
     * non-suspending code.
     */
    fun setNotificationEnabled(type: NotificationsConfigTypes, enabled: Boolean) {
        configurationRepository.setNotificationType(type, enabled)
    }

    fun isNotificationEnabled(type: NotificationsConfigTypes): Boolean {
        return configurationRepository.isNotificationTypeEnabled(type)
    }

    /**
     * Adapts a plain suspend callback to Subscriber; the parameter is nullable, but both paths
     * here pass a non-null value.
     */
    suspend fun subscribeWithConfiguration(
        subscriber: suspend (ConfigurationSettings?) -> Unit
    ): Unit =
        configurationRepository.observeConfiguration().subscribe(object : Subscriber<ConfigurationSettings> {
            override suspend fun onSuccess(data: ConfigurationSettings) {
                subscriber(data)
            }

            // On error the subscriber still gets default settings
            override suspend fun onError(error: BaseError) {
                // The error is dropped, so the callback cannot tell defaults from stored settings.
                subscriber(ConfigurationSettings())
            }
        })


    /**
     * Forwards any key and value to observeValuePair; unlike saveStringDBByKey, the outcome
     * reaches normalModel.
     */
    suspend fun updateLocationTracking(
        key: String,
        value: String,
        normalModel: Subscriber<Boolean>
    ) {
        configurationRepository.observeValuePair(key, value).subscribe(normalModel)
    }


}
