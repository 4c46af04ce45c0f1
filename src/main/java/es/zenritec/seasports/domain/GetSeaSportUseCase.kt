/*
 * Use case fetching one sport's data: the repository flow goes to the inherited subscribe with the
 * caller's callback.
 */
package es.zenritec.seasports.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetSeaSportUseCase @Inject constructor(
    private val seaSportsRepositoryContract: SeaSportsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * The id may be null and is forwarded as is, so the repository decides how null is handled.
     */
    suspend fun getSeaSportData(
        id: String?,
        callback: Subscriber<Any?>
    ) {
        subscribe(
            seaSportsRepositoryContract.getSeaSportData(id),
            callback
        )
    }
}
