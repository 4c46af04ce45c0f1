/*
 * Composable content whose invocation throws NullPointerException and emits no UI.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.Composable

internal class WarningInfoConstraintLayoutContent :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
