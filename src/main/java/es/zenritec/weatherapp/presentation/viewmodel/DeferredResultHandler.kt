/*
 * Completes a CompletableDeferred with the outcome of a callback so that a coroutine awaiting it
 * resumes with a list, an alert, null or Unit, depending on caseIndex. Each branch casts its input
 * first, so a value of the wrong type throws ClassCastException and the deferred is not completed.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.WarningExtremeAlert
import kotlinx.coroutines.CompletableDeferred

class DeferredResultHandler(
    val deferred: CompletableDeferred<Any?>,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                deferred.complete(result as List<*>)
            }

            // For the list request's error, the error is dropped and waiters get an empty list
            // instead of a failure.
            1 -> {
                result as BaseError
                deferred.complete(emptyList<Any?>())
            }

            2 -> {
                deferred.complete(result as WarningExtremeAlert)
            }

            // Cases 3, 4 and 5 all turn an error into null.
            3 -> {
                result as BaseError
                deferred.complete(null)
            }

            4 -> {
                result as BaseError
                deferred.complete(null)
            }

            5 -> {
                result as BaseError
                deferred.complete(null)
            }

            else -> {
                // Any other index, including a negative one, casts the input to BaseError and
                // completes with Unit.
                result as BaseError
                deferred.complete(Unit)
            }
        }
    }
}
