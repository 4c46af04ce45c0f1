/*
 * Implements the core sponsor-removal contract by delegating straight to the settings repository;
 * the dispatcher is only passed to BaseUseCase.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.domain.contract.SettingsRepositoryContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoveSponsorsUseCase @Inject constructor(
    private val settingsRepositoryContract : SettingsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher), RemoveSponsorsUseCaseContract{

    override suspend fun removeSponsors(){
        // Unlike the subscribe-based use cases, this awaits the repository call directly, so any
        // exception reaches the caller.
        settingsRepositoryContract.removeSponsors()
    }
}
