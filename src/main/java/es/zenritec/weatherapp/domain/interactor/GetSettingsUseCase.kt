/*
 * Use case that subscribes a nullable Settings subscriber to the settings repository's getSettings
 * result through BaseUseCase.subscribe.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.contract.SettingsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.Settings
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetSettingsUseCase @Inject constructor(
    private val settingsRepositoryContract: SettingsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * The subscriber type admits null, so its handler must cope with absent settings.
     */
    suspend fun getSettings(subscriber: Subscriber<Settings?>) {
        subscribe(settingsRepositoryContract.getSettings(), subscriber)
    }
}
