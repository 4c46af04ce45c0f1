/*
 * Provider that throws NullPointerException on every call and never returns a value.
 */
package es.zenritec.airquality.presentation.view

internal object SelectorDialogItemThrower : Function0<Any?> {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
