package es.zenritec.core.domain.helper

/**
 * The failure a DataResponse.ErrorResponse carries.
 */
sealed class BaseError {

    object EmptyError : BaseError()

    data class NoConnectionError(val reason: String? = null) : BaseError()

    data class DefaultError(val error: String? = null) : BaseError()
}
