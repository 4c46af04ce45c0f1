/*
 * Clicking this option always calls the callback with index 2, if a callback is set.
 */
package es.zenritec.compare.presentation.adapter

internal class SelectPoiThirdOptionClick(private val callback: ((Int)-> Unit)?) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke(2)
    }
}
