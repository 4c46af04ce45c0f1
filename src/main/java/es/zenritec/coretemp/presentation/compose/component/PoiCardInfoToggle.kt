/*
 * Click callback passing the captured expanded flag to onToggle, doing nothing when onToggle is
 * null.
 */
package es.zenritec.coretemp.presentation.compose.component

internal class PoiCardInfoToggle(
    private val onToggle: ((Boolean) -> Unit)?,
    private val expanded: Boolean
) : () -> Unit {
    override fun invoke() {
        onToggle?.invoke(expanded)
    }
}
