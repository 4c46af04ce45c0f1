/*
 * No-argument callback object that returns nothing, passed where a () -> Unit is expected.
 */
package es.zenritec.core.presentation.composable.component

internal class SearchBoxClearAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
