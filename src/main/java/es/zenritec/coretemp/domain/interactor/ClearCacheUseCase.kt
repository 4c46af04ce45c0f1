package es.zenritec.coretemp.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.contract.SettingsRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Adds only the settings repository to BaseUseCase's subscription helpers.
 */
@StabilityInferred(parameters = 0)
class ClearCacheUseCase @Inject constructor(
    private val settingsRepositoryContract: SettingsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {
    // The push services clear the cache through it, as ConfigurationUseCase hands on its own.
    val repository: SettingsRepositoryContract get() = settingsRepositoryContract
}
