/*
 * No-argument callback object returning nothing, passable wherever a () -> Unit is expected.
 */
package es.zenritec.core.presentation.composable.component

internal class SearchBoxDismissAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
