/*
 * Wraps the flu repository in a BaseUseCase built with the injected dispatcher; FluViewModel reads
 * fluRepository directly to get the flow it subscribes to.
 */
package es.zenritec.flu.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetFluUseCase @Inject constructor(
    val fluRepository: FluRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
