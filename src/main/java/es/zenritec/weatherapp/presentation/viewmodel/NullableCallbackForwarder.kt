/*
 * Forwards a result to an optional callback, with caseIndex choosing the branch. Error cases
 * become an empty string or an empty list. When callback is null nothing is invoked, but the casts
 * still run and can throw.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError

class NullableCallbackForwarder(
    val callback: ((Any?) -> Unit)?,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                result as Boolean
                callback?.invoke(result)
            }

            1 -> {
                callback?.invoke(result as String)
            }

            2 -> {
                result as BaseError
                // The string request's error reaches the callback as an empty string.
                callback?.invoke("")
            }

            3 -> {
                callback?.invoke(result as List<*>?)
            }

            else -> {
                result as BaseError?
                callback?.invoke(emptyList<Any?>())
            }
        }
    }
}
