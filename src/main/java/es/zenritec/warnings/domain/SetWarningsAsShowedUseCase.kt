/*
 * Marks the given warnings as shown through the warnings repository, then passes the repository's
 * response and the caller's subscriber to the base use case's subscribe.
 */
package es.zenritec.warnings.domain

import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SetWarningsAsShowedUseCase @Inject constructor(
    private val warningsRepository: WarningsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun setShowed(list: ArrayList<*>, subscriber: Subscriber<Any?>) {
        // The cast checks no elements because generics are erased, so callers must pass only
        // Warning items; any other element fails only when it is read later.
        @Suppress("UNCHECKED_CAST")
        val response = warningsRepository.setWarningsAsShowed(list as List<Warning>)
        subscribe(flow = response, subscriber = subscriber)
    }

}
