/*
 * Turns a one-argument result callback into the completion of a CompletableDeferred, with the mode
 * number choosing the delivered value. Error modes cast the argument to BaseError and complete
 * with Unit, null or an empty list. Modes 3 and 5 split a comma-separated string into keys, and
 * mode 7 passes a nullable Poi through.
 */
package es.zenritec.search.presentation

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.CompletableDeferred

/**
 * Each invoke completes the deferred at most once. On an already completed deferred, complete
 * returns false and the earlier value stays.
 */
class DeferredResultCallback(private val deferred: CompletableDeferred<Any?>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val error = result as BaseError
                deferred.complete(Unit)
            }
            1 -> {
                val error = result as BaseError
                deferred.complete(null)
            }
            2 -> {
                val error = result as BaseError
                deferred.complete(Unit)
            }
            3 -> {
                val rain = result as String
                // A blank string yields an empty list rather than a list holding one blank item.
                // Items are not trimmed, so "a, b" gives "a" and " b".
                val rainKeys = if (rain.isBlank()) null else rain.split(",")
                deferred.complete(rainKeys ?: emptyList<String>())
            }
            4 -> {
                val error = result as BaseError
                deferred.complete(emptyList<Any?>())
            }
            5 -> {
                val alerts = result as String
                val alertKeys = if (alerts.isBlank()) null else alerts.split(",")
                deferred.complete(alertKeys ?: emptyList<String>())
            }
            6 -> {
                val error = result as BaseError
                deferred.complete(emptyList<Any?>())
            }
            7 -> {
                deferred.complete(result as Poi?)
            }
            else -> {
                val error = result as BaseError
                deferred.complete(null)
            }
        }
    }
}
