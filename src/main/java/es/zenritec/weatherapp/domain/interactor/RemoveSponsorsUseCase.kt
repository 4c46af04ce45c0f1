/*
 * Use case that receives a SettingsRepositoryContract and a coroutine dispatcher through
 * injection, passing the dispatcher to BaseUseCase and keeping the repository private.
 */
package es.zenritec.weatherapp.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.core.domain.interactor.BaseUseCase
import es.zenritec.core.domain.contract.SettingsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RemoveSponsorsUseCase @Inject constructor(
        private val settingsRepositoryContract: SettingsRepositoryContract,
        dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
