/*
 * Callback object; each call throws NullPointerException and does nothing else.
 */
package es.zenritec.core.presentation.composable.component

private class SecondEmptyAction : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
