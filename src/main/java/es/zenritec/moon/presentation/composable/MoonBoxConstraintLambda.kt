/*
 * Private no-argument function object whose invoke always throws NullPointerException.
 */
package es.zenritec.moon.presentation.composable

private class MoonBoxConstraintLambda : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
