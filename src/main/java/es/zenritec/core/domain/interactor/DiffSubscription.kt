/*
 * Collects DataResponse values and sends each one to a subscriber. Success data goes through the
 * mapper first. An error goes to onError unchanged, and any other response is reported as
 * EmptyError.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import kotlinx.coroutines.flow.FlowCollector

class DiffSubscription<T>(
    private val mapper: (Any?) -> Any?,
    private val subscriber: Subscriber<Any?>
): FlowCollector<DataResponse<Any>> {
    override suspend fun emit(value: DataResponse<Any>) {
        when(value) {
            is DataResponse.ErrorResponse -> subscriber.onError(value.error)
            is DataResponse.SuccessResponse -> subscriber.onSuccess(mapper(value.data))
            is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
        }

    }


}
