/*
 * Invoking this composable function object throws NullPointerException every time, and the class
 * offers only a protected constructor.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.Composable

class WarningDetailBoxConstraintLayout6 protected constructor() : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        throw NullPointerException()
    }
}
