/*
 * Function object whose invocation only throws NullPointerException.
 */
package es.zenritec.core.presentation.composable.component

internal class ConstraintLayoutLambda1_1 : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
