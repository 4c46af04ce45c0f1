package es.zenritec.coretemp.domain.interactor

import es.zenritec.coretemp.domain.repository.RegionsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declares no operations of its own; it only holds the repository and the dispatcher.
 */
class GetRegionsUseCase(
    private val regionsRepositoryContract: RegionsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
