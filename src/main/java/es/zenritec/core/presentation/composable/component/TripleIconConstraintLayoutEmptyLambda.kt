/*
 * Invoking it always throws NullPointerException; it does nothing else.
 */
package es.zenritec.core.presentation.composable.component

internal class TripleIconConstraintLayoutEmptyLambda : Function0<Unit> {
    override operator fun invoke(): Unit {
        throw NullPointerException()
    }
}
