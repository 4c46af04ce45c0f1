/*
 * Callback whose invocation throws NullPointerException instead of doing any work.
 */
package es.zenritec.warnings.presentation.composable

internal class WarningInfoConstraintLayoutBlock : Function0<Unit> {
    override fun invoke(): Unit = throw NullPointerException()
}
