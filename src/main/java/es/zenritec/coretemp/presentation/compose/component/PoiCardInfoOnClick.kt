/*
 * Click callback that does nothing when the wrapped handler is null.
 */
package es.zenritec.coretemp.presentation.compose.component

internal class PoiCardInfoOnClick(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
