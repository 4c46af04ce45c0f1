/*
 * Callback contract delivering either a successful value or a BaseError.
 */
package es.zenritec.core.domain.helper

interface Subscriber<in T> {

    suspend fun onSuccess(data: T)

    suspend fun onError(error: BaseError)
}
