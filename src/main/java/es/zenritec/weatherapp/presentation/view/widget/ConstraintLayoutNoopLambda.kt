/*
 * Implements the no-argument function type so it can be passed wherever a () -> Unit callback is
 * expected.
 */
package es.zenritec.weatherapp.presentation.view.widget

internal class ConstraintLayoutNoopLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
