/*
 * No-argument function object whose every invocation throws NullPointerException.
 */
package es.zenritec.core.presentation.composable.component

private class RowActionPlaceholder : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
