package es.zenritec.coretemp.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.contract.SettingsRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adds only the settings repository to BaseUseCase's subscription helpers.
 */
@StabilityInferred(parameters = 0)
class ClearCacheUseCase(
    private val settingsRepositoryContract: SettingsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher)
