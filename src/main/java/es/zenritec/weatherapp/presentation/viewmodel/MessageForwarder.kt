package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError

/**
 * Adapts a result for the splash handler. Kind 0 forwards the string; any other kind treats the
 * value as an error.
 */
internal class MessageForwarder(
    private val handler: SplashEventHandler,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            // Forward the received value
            0 -> handler(payload as String)
            // On error forward an empty value
            else -> {
                payload as BaseError
                handler("")
            }
        }
    }
}
