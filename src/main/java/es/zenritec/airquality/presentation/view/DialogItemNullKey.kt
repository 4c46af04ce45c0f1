/*
 * Key function that returns null for every item it is given.
 */
package es.zenritec.airquality.presentation.view

internal object DialogItemNullKey : Function1<Any, Any?> {
    override fun invoke(dialogItem: Any): Any? = null
}
