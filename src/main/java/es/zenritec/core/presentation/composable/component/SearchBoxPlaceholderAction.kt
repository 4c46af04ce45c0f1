/*
 * Callback object with no parameters and no result, typed as () -> Unit.
 */
package es.zenritec.core.presentation.composable.component

internal class SearchBoxPlaceholderAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
