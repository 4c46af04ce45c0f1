/*
 * Int-to-type function that throws NullPointerException for every input and never returns.
 */
package es.zenritec.airquality.presentation.view

internal object DialogItemTypeThrower : Function1<Int, Any?> {
    override fun invoke(viewTypeInt: Int): Nothing {
        throw NullPointerException()
    }
}
