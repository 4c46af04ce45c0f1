/*
 * Adapts a result to an optional string callback. Code 0 forwards the value as a String. Any other
 * code requires a BaseError and reports an empty string.
 */
package es.zenritec.weatherapp.presentation.debug

import es.zenritec.core.domain.helper.BaseError

class ResultCallbackAdapter(
    private val callback: ((String) -> Unit)?,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            // If callback is null, the safe call skips evaluating the argument, so the cast never
            // runs.
            ACTION_SUCCESS -> callback?.invoke(value as String)
            // Any other action: error result, reported as an empty string
            else -> {
                // The cast only checks the type: a value that is not a BaseError throws before the
                // callback runs.
                value as BaseError
                callback?.invoke("")
            }
        }
    }

    companion object {
        private const val ACTION_SUCCESS = 0
    }

}
