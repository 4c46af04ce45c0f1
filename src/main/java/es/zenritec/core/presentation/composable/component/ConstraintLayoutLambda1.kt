/*
 * Composable invoker whose only action is throwing NullPointerException.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composable

internal class ConstraintLayoutLambda1 {
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
