/*
 * Builds DataResponse values for repositories: wrapping data as a success, turning an empty list
 * into an EmptyError, and turning a throwable into an error response. The companion object is
 * itself a BaseRepository, so these helpers can also be called without an instance.
 */
package es.zenritec.core.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import java.net.UnknownHostException

abstract class BaseRepository {

    fun <T : Any> successResponse(data: T): DataResponse.SuccessResponse<T> =
        DataResponse.SuccessResponse(data = data)

    /**
     * The mapping function runs only on a non-empty list; an empty list gives EmptyError without
     * calling it.
     */
    fun <T, R : Any> mapNonEmpty(
        data: List<T>,
        function: (List<T>) -> R
    ) = if (data.isNotEmpty()) {
        successResponse(data = function(data))
    } else {
        DataResponse.ErrorResponse(error = BaseError.EmptyError)
    }

    /**
     * An UnknownHostException becomes NoConnectionError and any other throwable becomes
     * DefaultError, each with the throwable's possibly null message; every throwable is also
     * recorded in Crashlytics.
     */
    fun toErrorResponse(throwable: Throwable) =
        (if (throwable is UnknownHostException) {
            DataResponse.ErrorResponse(error = BaseError.NoConnectionError(reason = throwable.message))
        } else {
            DataResponse.ErrorResponse(error = BaseError.DefaultError(error = throwable.message))
        }).also {
            Firebase.crashlytics.recordException(throwable)
        }

    /**
     * The same as [toErrorResponse], in the form the repositories' catch blocks call it.
     */
    @JvmName("throwableToErrorResponse")
    fun Throwable.toErrorResponse() = toErrorResponse(this)

    /** The form the repositories' split-out flow bodies call: BaseRepository.successResponse(...). */
    companion object : BaseRepository()
}
