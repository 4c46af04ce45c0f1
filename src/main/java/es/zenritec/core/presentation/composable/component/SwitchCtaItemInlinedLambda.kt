/*
 * No-argument function object; calling invoke throws NullPointerException instead of returning.
 */
package es.zenritec.core.presentation.composable.component

class SwitchCtaItemInlinedLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
