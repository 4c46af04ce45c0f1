package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Shared base: each subclass runs its repository flow on the injected dispatcher and reports
 * through a Subscriber.
 */
abstract class BaseUseCase(
    private val dispatcher: CoroutineDispatcher
) {
    /*
     Collects the flow and forwards each response to the subscriber
    */
    suspend fun subscribe(flow: Flow<DataResponse<Any>>, subscriber: Subscriber<Any>){
        // catch sits below flowOn, so it handles failures from the repository flow but not
        // exceptions thrown by the subscriber callbacks inside this collect block.
        createFlow(flow,subscriber).collect{
            when(it) {
                is DataResponse.ErrorResponse -> subscriber.onError(it.error)
                is DataResponse.SuccessResponse -> subscriber.onSuccess(it.data)
                is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
            }
        }
    }
    /*
     Runs the flow on the dispatcher and reports upstream failures to the subscriber as a DefaultError
    */
    fun  createFlow(flow: Flow<DataResponse<Any>>, subscriber: Subscriber<Any>) = flow.flowOn(dispatcher)
        .catch { cause: Throwable ->
            subscriber.onError(BaseError.DefaultError(cause.message))
        }

    /*
     Collects a repository flow and hands each value to the subscriber; a DataResponse is routed as in
     subscribe, and an upstream failure reaches onError as a DefaultError
    */
    @Suppress("UNCHECKED_CAST")
    @JvmName("subscribeFlow")
    suspend fun <T> Flow<*>.subscribe(subscriber: Subscriber<T>) {
        flowOn(dispatcher)
            .catch { cause: Throwable -> subscriber.onError(BaseError.DefaultError(cause.message)) }
            .collect {
                when (it) {
                    is DataResponse.ErrorResponse -> subscriber.onError(it.error)
                    is DataResponse.SuccessResponse<*> -> subscriber.onSuccess(it.data as T)
                    is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
                    else -> subscriber.onSuccess(it as T)
                }
            }
    }
}
