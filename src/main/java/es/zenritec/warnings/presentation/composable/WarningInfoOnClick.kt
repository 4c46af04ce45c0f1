/*
 * Forwards clicks to the optional callback; when the callback is null, it does nothing.
 */
package es.zenritec.warnings.presentation.composable

class WarningInfoOnClick(
    private val onClick: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
    }
}
