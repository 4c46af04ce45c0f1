/*
 * Parameterless Unit-returning callback object, usable wherever a () -> Unit is accepted.
 */
package es.zenritec.core.presentation.composable.component

internal class SearchBoxClickAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
