/*
 * Sealed outcome of a network call: no connection, error, empty response or success.
 */
package es.zenritec.core.data.network

sealed class RetrofitResult<out T> {
    class NoConnection : RetrofitResult<Nothing>()
    class Error : RetrofitResult<Nothing>()
    class EmptyResponse : RetrofitResult<Nothing>()
    class Success<T> : RetrofitResult<T>()
}
