/*
 * Sealed hierarchy of network call outcomes, so a when over its four cases can be exhaustive.
 */
package es.zenritec.coretemp.data.network

sealed class RetrofitResult<out T : Any> {
    class Success<out T : Any> : RetrofitResult<T>()
    /**
     * Typed as Nothing, and with T declared out, each singleton fits any RetrofitResult<T>.
     */
    data object Error : RetrofitResult<Nothing>()
    data object EmptyResponse : RetrofitResult<Nothing>()
    data object NoConnection : RetrofitResult<Nothing>()
}
