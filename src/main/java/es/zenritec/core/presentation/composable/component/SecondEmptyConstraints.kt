/*
 * Constraint block that applies no constraints: it reads the bottom anchor and then throws
 * NullPointerException on every call.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

private class SecondEmptyConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom
            throw NullPointerException()
        }
    }
}
