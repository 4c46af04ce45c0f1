/*
 * Calling this function object throws NullPointerException instead of returning a value.
 */
package es.zenritec.warnings.presentation.composable

class WarningDetailBoxConstraintLayout61 protected constructor() : () -> Any? {
    override fun invoke() = throw NullPointerException()
}
