/*
 * A no-argument function object whose invocation throws NullPointerException.
 */
package es.zenritec.notifications.presentation.composable

class ConstraintLayoutInnerBlock : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
