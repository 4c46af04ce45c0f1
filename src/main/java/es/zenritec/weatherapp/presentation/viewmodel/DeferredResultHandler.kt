package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.WarningExtremeAlert
import kotlinx.coroutines.CompletableDeferred

class DeferredResultHandler(
    val deferred: CompletableDeferred<Any?>,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    /**
     * Error branches still complete the deferred with a fallback (an empty list, null or Unit), so
     * an awaiting caller gets a value instead of suspending forever. Once the deferred is
     * completed, later completions are ignored.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                deferred.complete(p1 as List<*>)
            }

            1 -> {
                p1 as BaseError
                deferred.complete(emptyList<Any?>())
            }

            2 -> {
                deferred.complete(p1 as WarningExtremeAlert)
            }

            3 -> {
                p1 as BaseError
                deferred.complete(null)
            }

            4 -> {
                p1 as BaseError
                deferred.complete(null)
            }

            5 -> {
                p1 as BaseError
                deferred.complete(null)
            }

            else -> {
                p1 as BaseError
                deferred.complete(Unit)
            }
        }
    }
}
