/*
 * Turns a nullable EditorialBoxState into a click lambda; null makes clicks do nothing.
 */
package es.zenritec.editorialcontent.presentation.composable

import callbacks.EditorialBoxState

internal class OnClickWrapper(private val onClick: EditorialBoxState?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
