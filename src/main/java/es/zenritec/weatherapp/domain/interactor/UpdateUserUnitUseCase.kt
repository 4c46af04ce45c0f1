/*
 * Updates a user setting in two steps. First comes a configuration lookup chosen by type, then,
 * through RemoteLocalDataSubscriber, removal of local data with a false flag, reported to the
 * caller's subscriber.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.SettingsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpdateUserUnitUseCase @Inject constructor(
    val settingsRepository: SettingsRepositoryContract,
    private val configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) :
    ConfigurationUseCase(configurationRepository, dispatcher) {

    suspend fun updateUserConfiguration(
        type: String,
        value: String,
        subscriber: Subscriber<Any?>?
    ) {
        // Only the exact string "wind" selects getConfigurationByKey. Any other type goes to
        // getFeatureFlags.
        if (type == "wind") {
            // A null subscriber makes the wrapper drop both errors and the removal step.
            subscribe<Boolean>(
                configurationRepository.getConfigurationByKey(value),
                RemoteLocalDataSubscriber(this, subscriber)
            )
        } else {
            subscribe<Boolean>(
                configurationRepository.getFeatureFlags(value),
                RemoteLocalDataSubscriber(this, subscriber)
            )
        }
    }
}
