/*
 * A no-argument function object whose body consists solely of the throw below.
 */
package es.zenritec.coretemp.presentation.compose.component

internal class ConstraintLayoutInlined11Stub : () -> Unit {
    override fun invoke() {
        // Always fails when invoked.
        throw NullPointerException()
    }
}
