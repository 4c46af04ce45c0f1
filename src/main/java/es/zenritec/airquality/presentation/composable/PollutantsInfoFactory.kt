/*
 * A zero-argument function typed to return Any; calling it throws NullPointerException.
 */
package es.zenritec.airquality.presentation.composable

internal class PollutantsInfoFactory : () -> Any {
    override fun invoke(): Any = throw NullPointerException()
}
