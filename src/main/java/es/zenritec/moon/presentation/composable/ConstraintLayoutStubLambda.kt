/*
 * Supplies a Function0<Any> whose invoke throws NullPointerException rather than returning.
 */
package es.zenritec.moon.presentation.composable

class ConstraintLayoutStubLambda : Function0<Any> {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
