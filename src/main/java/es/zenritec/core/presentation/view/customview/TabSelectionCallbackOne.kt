/*
 * Forwards the pair to the optional callback, and does nothing when the callback is null.
 */
package es.zenritec.core.presentation.view.customview

internal class TabSelectionCallbackOne(private val callback: ((Pair<Int, Int>) -> Unit)?) : (Pair<Int, Int>) -> Unit {
    override fun invoke(position: Pair<Int, Int>) {
        callback?.invoke(position)
    }
}
