package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.contract.SettingsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import javax.inject.Inject

/**
 * Forwards killApp unchanged to removeLocalData as its clearCache flag; the Boolean result reaches the caller only
 * through the subscriber.
 */
class RemoveWeatherLocalDataUseCase @Inject constructor(
    private val settingsRepository: SettingsRepositoryContract,
    dispatcher: CoroutineDispatcher
) :
    BaseUseCase(dispatcher) {

    suspend fun remoteLocalData(killApp: Boolean, subscriber: Subscriber<Boolean>) {
        Timber.tag("test").d("remoteLocalData")
        subscribe(settingsRepository.removeLocalData(killApp), subscriber)
    }
}
