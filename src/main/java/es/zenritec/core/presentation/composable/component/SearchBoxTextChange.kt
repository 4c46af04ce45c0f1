/*
 * Callback object that takes the current text as a String and returns nothing.
 */
package es.zenritec.core.presentation.composable.component

internal class SearchBoxTextChange : (String) -> Unit {
    override fun invoke(text: String) {
        throw NullPointerException()
    }
}
