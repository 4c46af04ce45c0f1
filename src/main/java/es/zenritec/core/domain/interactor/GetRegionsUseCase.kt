/*
 * Gives BaseUseCase a regions repository and a dispatcher, and declares no members.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.repository.RegionsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetRegionsUseCase (
    private val regionsRepositoryContract: RegionsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
