/*
 * A no-argument callback whose invoke does nothing.
 */
package es.zenritec.core.presentation.composable.component

class ConstraintLayoutEmptyBlock : () -> Unit {
    override fun invoke() {
    }
}
