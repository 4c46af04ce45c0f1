/*
 * Adds no methods: callers use the public regions repository property, while the dispatcher is
 * only handed to BaseUseCase.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.coretemp.domain.repository.RegionsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetRegionsUseCase @Inject constructor(
    val repository: RegionsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
