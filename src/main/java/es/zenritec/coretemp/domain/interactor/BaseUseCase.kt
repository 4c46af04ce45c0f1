/*
 * Base for use cases that run a repository Flow on the injected dispatcher and turn each emitted
 * DataResponse into subscriber callbacks. setUp adds flowOn and catch. Both createSubscription
 * overloads and createDiffSubscription collect that flow and send success data, mapped or not, to
 * onSuccess. Errors go to onError, and OtherResponse becomes EmptyError. subscribe does the same
 * for an untyped Flow and hands non-DataResponse values on as success.
 */
package es.zenritec.coretemp.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * The suppression covers casting response data to the erased type parameter T, which is not
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
@StabilityInferred(parameters = 0)
abstract class BaseUseCase(val dispatcher: CoroutineDispatcher) {

    /**
     * Recoge el flujo y notifica al suscriptor los datos o el error recibido.
     */
    suspend fun <T : Any> createSubscription(flowChat: Flow<DataResponse<T>>, subscriber: Subscriber<T>) {
        // Collection suspends until the flow completes, and each emission triggers exactly one
        // subscriber callback.
        setUp(flowChat, subscriber).collect { dataResponses ->
            when (dataResponses) {
                is DataResponse.SuccessResponse -> subscriber.onSuccess(dataResponses.data as T)
                is DataResponse.ErrorResponse -> subscriber.onError(dataResponses.error)
                is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
            }
        }
    }

    /**
     * Igual que [createSubscription], pero transforma los datos con [mapper] antes de notificarlos.
     */
    suspend fun <T : Any, R : Any> createSubscription(
        flowChat: Flow<DataResponse<T>>,
        subscriber: Subscriber<R>,
        mapper: (T) -> R,
    ) {
        // The mapper runs in the collector's context, not on the dispatcher, because flowOn only
        // moves upstream work.
        setUp(flowChat, subscriber).collect { dataResponses ->
            when (dataResponses) {
                is DataResponse.SuccessResponse -> subscriber.onSuccess(mapper(dataResponses.data as T))
                is DataResponse.ErrorResponse -> subscriber.onError(dataResponses.error)
                is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
            }
        }
    }

    /**
     * Recoge el flujo transformando los datos con [mapper] antes de notificarlos al suscriptor.
     */
    suspend fun <T : Any, R : Any> createDiffSubscription(
        flowChat: Flow<DataResponse<T>>,
        subscriber: Subscriber<R>,
        mapper: (T) -> R,
    ) {
        // Same routing as the mapped createSubscription overload.
        setUp(flowChat, subscriber).collect { dataResponses ->
            when (dataResponses) {
                is DataResponse.SuccessResponse -> subscriber.onSuccess(mapper(dataResponses.data as T))
                is DataResponse.ErrorResponse -> subscriber.onError(dataResponses.error)
                is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
            }
        }
    }

    /**
     * Hands one repository source to the subscriber. A source of DataResponse values is routed as
     * in [createSubscription]; any other value is handed on as the success data.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> subscribe(flow: Flow<*>, subscriber: Subscriber<T>) {
        // catch covers only upstream failures, so an exception thrown by the subscriber inside
        // collect is not turned into onError. For example, an emitted String goes to onSuccess.
        flow.flowOn(dispatcher).catch { exception ->
            subscriber.onError(BaseError.DefaultError(exception.message))
        }.collect { value ->
            when (value) {
                is DataResponse.SuccessResponse<*> -> subscriber.onSuccess(value.data as T)
                is DataResponse.ErrorResponse -> subscriber.onError(value.error)
                is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
                else -> subscriber.onSuccess(value as T)
            }
        }
    }

    /**
     * Returns a cold flow, so nothing runs until a caller collects it.
     */
    fun <T : Any> setUp(
        flowChat: Flow<DataResponse<T>>,
        subscriber: Subscriber<*>,
    ): Flow<DataResponse<T>> {
        // flowOn comes before catch, so failures on the dispatcher are caught. A thrown
        // IOException("timeout") reaches the subscriber as DefaultError("timeout"), and the flow
        // then ends without emitting more.
        return flowChat
            .flowOn(dispatcher).catch { exception ->
                subscriber.onError(BaseError.DefaultError(exception.message))
            }
    }
}
